package unnamed;

/** Handles values by mode. */
public interface ValueHandler {
}
