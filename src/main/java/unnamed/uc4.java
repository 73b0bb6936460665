package unnamed;

/** A clock. */
public interface uc4 {
    long elapsedRealtime();
}
