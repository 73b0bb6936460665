/*
 * Passes a string and two ints unchanged to LabeledValue and adds no behavior.
 */
package unnamed;

public final class LabeledRange extends LabeledValue {
    public LabeledRange(String str, int i, int i2) {
        super(str, i, i2);
    }
}
