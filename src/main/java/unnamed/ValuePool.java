package unnamed;

/** A pool: release gives a value back, get takes one of the given size. */
public interface ValuePool {
    void release(Object value);

    /**
     * Size is what the caller asks for; the result is untyped.
     */
    Object get(int size);
}
