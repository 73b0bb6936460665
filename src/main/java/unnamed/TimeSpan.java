package unnamed;

/** A duration in nanoseconds. */
public final class TimeSpan {
    public final long raw;

    public TimeSpan(long raw) {
        this.raw = raw;
    }

    /** The duration in seconds. */
    public static double asDouble(long raw) {
        // There are 1e9 nanoseconds per second, so 1_500_000_000 gives 1.5.
        return raw / 1e9;
    }
}
