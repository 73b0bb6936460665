package unnamed;

/** The video cache can't change while players use it. */
public final class CacheInUseException extends IllegalStateException {
    public final int activePlayers;

    /**
     * The code is kept as activePlayers; the message stays the same whatever it is.
     */
    public CacheInUseException(int code) {
        super("Cannot change the video cache while video players are active");
        this.activePlayers = code;
    }
}
