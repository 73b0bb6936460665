package unnamed;

/** A pool: b gives a value back, get takes one of the given size. */
public interface ValuePool {
    void b(Object value);

    Object get(int size);
}
