package unnamed;

public final class Progressions {
    private Progressions() {}

    /** start until end, by 1 (empty when end <= start). */
    public static IndexProgression until(int start, int end) {
        // end - 1 makes the end exclusive: until(2, 5) is 2..4, and until(3, 3) is 3..2, which is
        // empty.
        return new IndexProgression(start, end - 1, 1);
    }

    /** The same range by a positive step, last moved down to a value the step reaches. */
    public static IndexProgression step(int step, IndexProgression range) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // Example: first 0, last 10, step 3 gives 10 - (10 mod 3) = 9, so 0, 3, 6, 9. An empty
        // range keeps its last as it is.
        int last = range.last < range.first ? range.last : range.last - Math.floorMod(range.last - range.first, step);
        return new IndexProgression(range.first, last, step);
    }
}
