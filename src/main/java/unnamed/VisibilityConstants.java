/*
 * Shared visibility values, each with a rank, and a comparison that subtracts one rank from
 * another.
 */
package unnamed;

public final class VisibilityConstants {
    private VisibilityConstants() {}

    public static final VisibilityModifier PRIVATE = new VisibilityModifier("private", 0);
    public static final VisibilityModifier PROTECTED = new VisibilityModifier("protected", 1);
    /**
     * Shares rank 1 with PROTECTED, so comparing the two gives null rather than 0.
     */
    public static final VisibilityModifier INTERNAL = new VisibilityModifier("internal", 1);
    public static final VisibilityModifier PUBLIC = new VisibilityModifier("public", 2);
    /**
     * A null rank makes any comparison with this value give null.
     */
    public static final VisibilityModifier PARAMETER = new VisibilityModifier("local", null);

    /** The difference of the two ranks; null when either can't be compared, or protected meets internal. */
    public static Integer compareVisibilities(VisibilityModifier first, VisibilityModifier second) {
        // Distinct objects of equal rank give null, while the same object gives 0: PUBLIC with
        // PUBLIC is 0, PUBLIC with PRIVATE is 2, PROTECTED with INTERNAL is null.
        if (first.rank == null || second.rank == null || first != second && first.rank.equals(second.rank)) {
            return null;
        }
        return first.rank - second.rank;
    }
}
