package unnamed;

/** Compares two values. */
public interface EqualityComparator {
    boolean areEqual(ComparedValue first, ComparedValue second);
}
