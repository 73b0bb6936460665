package unnamed;

/** An int value. */
public final class IntValue extends ConstantValue {
    public IntValue(int value) {
        // Passes the int to ConstantValue, which holds it.
        super(value);
    }
}
