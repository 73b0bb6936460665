package unnamed;

/** Told the icon to show. */
public interface IconCallback {
    /**
     * Called with the icon to display; this interface doesn't fix its type.
     */
    void invoke(Object icon);
}
