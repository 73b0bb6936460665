/*
 * Holds one int, fixed at construction, as an option value.
 */
package unnamed;

/** An int option. */
public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
