package unnamed;

/** Handles a modal's close requests. */
public interface RequestCloseListener {
}
