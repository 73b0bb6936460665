package unnamed;

/** A duration, kept in nanoseconds (u); g gives it in seconds. */
public final class NanoDuration {
    public final long u;

    public NanoDuration(long nanoseconds) {
        this.u = nanoseconds;
    }

    public static double g(long nanoseconds) {
        return nanoseconds / 1e9;
    }
}
