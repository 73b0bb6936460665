/*
 * Builds a MassValue in GRAMS from a plain gram count, with no check on its range.
 */
package unnamed;

/** Makes mass values. */
public final class MassValueCompanion {
    public static MassValue fromGrams(double grams) {
        return new MassValue(grams, MassUnit.GRAMS);
    }
}
