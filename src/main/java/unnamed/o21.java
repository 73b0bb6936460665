package unnamed;

/** Compares two values. */
public interface o21 {
    boolean d(wf6 first, wf6 second);
}
