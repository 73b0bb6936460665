package unnamed;

/** A string value. */
public final class StringValue extends ConstantValue {
    /**
     * Holds a String constant; the superclass keeps the value.
     */
    public StringValue(String value) {
        super(value);
    }
}
