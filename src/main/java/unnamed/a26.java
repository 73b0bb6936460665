package unnamed;

/** A string value. */
public final class a26 extends kj0 {
    public a26(String value) {
        super(value);
    }
}
