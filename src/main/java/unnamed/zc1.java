package unnamed;

/** A duration, kept in nanoseconds (u); g gives it in seconds. */
public final class zc1 {
    public final long u;

    public zc1(long nanoseconds) {
        this.u = nanoseconds;
    }

    public static double g(long nanoseconds) {
        return nanoseconds / 1e9;
    }
}
