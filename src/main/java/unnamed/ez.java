package unnamed;

/** A float, double or boolean value. */
public final class ez extends kj0 {
    public ez(float value) {
        super(value);
    }

    public ez(double value) {
        super(value);
    }

    public ez(Boolean value) {
        super(value);
    }
}
