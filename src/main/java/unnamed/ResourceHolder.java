package unnamed;

/** A decoded resource. */
public interface ResourceHolder {
    Object get();
}
