package unnamed;

/** Answers a yes-or-no question. */
public interface yw {
    /**
     * The result is boxed, so a null return throws when unboxed.
     */
    Boolean x();
}
