package unnamed;

/** A settable int. */
public final class IntHolder {
    /**
     * Boxed, so it starts null until set, and unboxing it before then throws.
     */
    public Integer value;
}
