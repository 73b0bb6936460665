package unnamed;

/** A shared reference's value. */
public interface SharedValue {
    /**
     * Returns the current value, which may be any object.
     */
    Object get();
}
