package unnamed;

/** A task's completion listener. */
public interface CompletionListener {
    /**
     * Takes no arguments, so success or failure is not passed on.
     */
    void complete();
}
