package unnamed;

/** A media session: its id and the callback that answers its controllers. */
public class PlaybackSession {
    public final String id;
    public final MediaSessionCallback callback;

    /**
     * The no-argument form has an empty id and no callback.
     */
    public PlaybackSession() {
        this("", null);
    }

    public PlaybackSession(String id, MediaSessionCallback callback) {
        this.id = id;
        this.callback = callback;
    }
}
