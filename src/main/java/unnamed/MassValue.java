/*
 * An amount of mass in a unit. inUnit converts it to another unit by going through grams.
 */
package unnamed;

/** An amount of mass in a unit. */
public final class MassValue {
    public static final MassValueCompanion Companion = new MassValueCompanion();
    public final double value;
    public final MassUnit unit;

    public MassValue(double value, MassUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public double inUnit(MassUnit target) {
        // The same unit returns the value unchanged, with no rounding. Otherwise the value goes
        // through grams: 2 KILOGRAMS in POUNDS is 2 * 1000 / 453.59237, about 4.409.
        return unit == target ? value : value * unit.grams / target.grams;
    }
}
