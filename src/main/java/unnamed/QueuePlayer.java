package unnamed;

/** A player with a queue. */
public interface QueuePlayer {
    /**
     * The two checks pair with the two skips, one for each direction.
     */
    boolean hasPrevious();

    boolean hasNext();

    void skipToPrevious();

    void skipToNext();
}
