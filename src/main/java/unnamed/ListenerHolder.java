/*
 * Holds one listener object of any type, set once when it is built.
 */
package unnamed;

/** Holds a listener. */
public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
