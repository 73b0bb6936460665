package unnamed;

/** A boolean shared with a callback. */
public final class Flag {
    public boolean value;
}
