package unnamed;

/** A long value. */
public final class ld3 extends kj0 {
    public ld3(long value) {
        super(value);
    }
}
