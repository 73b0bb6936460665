/*
 * Takes the original's constructor and arguments as non-nullable, and keeps the original for
 * nullable requests and for printing.
 */
package unnamed;

/** A definitely-not-null type T & Any over its original. */
public final class NotNullWrapper extends SimpleTypeNode {
    public final SimpleTypeNode original;
    public final boolean useCorrectedNullability;

    public NotNullWrapper(SimpleTypeNode original, boolean useCorrectedNullability) {
        super(original.constructor, original.arguments, false);
        this.original = original;
        this.useCorrectedNullability = useCorrectedNullability;
    }

    @Override
    public SimpleTypeNode makeNullableAsSpecified(boolean nullable) {
        // Asking for nullable drops the wrapper and returns the original made nullable; asking for
        // non-nullable keeps this.
        return nullable ? original.makeNullableAsSpecified(true) : this;
    }

    @Override
    public String toString() {
        return original + " & Any";
    }
}
