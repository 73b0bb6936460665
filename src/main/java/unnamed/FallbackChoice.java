package unnamed;

/** A fallback to take, and for how long it is kept. */
public final class FallbackChoice {
    public final int type;
    /**
     * How long the chosen fallback is kept, in milliseconds.
     */
    public final long durationMs;

    public FallbackChoice(int type, long durationMs) {
        this.type = type;
        this.durationMs = durationMs;
    }
}
