package unnamed;

/** Holds a scope. */
public interface ScopedHolder {
}
