/*
 * Its public value field can be read or replaced at any time, null included.
 */
package unnamed;

/** A value holder. */
public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
