package unnamed;

/** A byte value. */
public final class ByteValue extends ConstantValue {
    public ByteValue(byte value) {
        super(value);
    }
}
