package unnamed;

/** Sends a modal's close requests to JS through the dispatcher. */
public final class ModalCloseHandler implements RequestCloseListener {
    public final Object dispatcher;
    public final Object context;
    public final Object host;

    /**
     * All three are stored as given and typed Object, so users must cast them.
     */
    public ModalCloseHandler(Object dispatcher, Object context, Object host) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.host = host;
    }
}
