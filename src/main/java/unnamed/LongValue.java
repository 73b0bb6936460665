package unnamed;

/** A long value. */
public final class LongValue extends ConstantValue {
    /**
     * Hands the value to ConstantValue as it is, with no conversion.
     */
    public LongValue(long value) {
        super(value);
    }
}
