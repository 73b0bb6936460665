package unnamed;

/** Holds a raw JS typed array. */
public interface ds4 {
    Object d();
}
