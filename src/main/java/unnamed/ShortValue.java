package unnamed;

/** A short value. */
public final class ShortValue extends ConstantValue {
    /**
     * Wraps a short constant; the superclass holds the value.
     */
    public ShortValue(short value) {
        super(value);
    }
}
