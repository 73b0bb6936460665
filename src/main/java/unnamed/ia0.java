package unnamed;

/** A char value. */
public final class ia0 extends kj0 {
    public ia0(Character value) {
        super(value);
    }
}
