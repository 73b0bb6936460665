package unnamed;

/** Compares two values. */
public interface EqualityComparator {
    boolean d(ComparedValue first, ComparedValue second);
}
