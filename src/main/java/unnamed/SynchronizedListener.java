package unnamed;

/** Play services stand-in: a task listener with the lock it is completed under. */
public class SynchronizedListener {
    /**
     * Each instance makes its own lock object, so two listeners never share one.
     */
    public final Object lock = new Object();
    public final Object listener;

    public SynchronizedListener(Object listener) {
        this.listener = listener;
    }
}
