package unnamed;

/** The null value. */
public final class d44 extends kj0 {
    public d44(Object value) {
        super(null);
    }
}
