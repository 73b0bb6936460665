package unnamed;

/** A component callback. */
public interface ComponentCallback {
}
