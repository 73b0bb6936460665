package unnamed;

/** Booleans shared with a callback: a value, and whether work is done. */
public final class Flag {
    /**
     * Both start false and are public and mutable so a callback can set them.
     */
    public boolean value;
    public boolean done;
}
