package unnamed;

/** A duration, kept in nanoseconds; toSeconds gives it in seconds. */
public final class NanoDuration {
    public final long nanoseconds;

    public NanoDuration(long nanoseconds) {
        this.nanoseconds = nanoseconds;
    }

    /**
     * Takes raw nanoseconds: 1_500_000_000 gives 1.5. Above 2^53 ns the conversion to double loses
     * precision.
     */
    public static double toSeconds(long nanoseconds) {
        return nanoseconds / 1e9;
    }
}
