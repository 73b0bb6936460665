package unnamed;

/** A float, double or boolean value. */
public final class ScalarValue extends ConstantValue {
    public ScalarValue(float value) {
        super(value);
    }

    public ScalarValue(double value) {
        super(value);
    }

    public ScalarValue(Boolean value) {
        super(value);
    }
}
