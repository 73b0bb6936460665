package unnamed;

/** A short value. */
public final class br5 extends kj0 {
    public br5(short value) {
        super(value);
    }
}
