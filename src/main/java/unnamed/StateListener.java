package unnamed;

/** Told when a subject's state changes. */
public interface StateListener {
    /**
     * Whether this listener wants the subject's changes.
     */
    boolean handles(StateSubject subject);

    void onStateChanged(StateSubject subject, boolean state);
}
