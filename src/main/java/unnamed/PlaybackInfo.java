package unnamed;

/** The player's playback info: whether it sleeps. */
public final class PlaybackInfo {
    /**
     * Starts false until something sets it.
     */
    public boolean sleeping;
}
