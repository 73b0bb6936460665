package unnamed;

/** Makes a new list. */
public interface ListFactory {
    Object create();
}
