package unnamed;

/** A clock. */
public interface ElapsedClock {
    long elapsedRealtime();
}
