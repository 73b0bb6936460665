package unnamed;

/** A byte value. */
public final class d40 extends kj0 {
    public d40(byte value) {
        super(value);
    }
}
