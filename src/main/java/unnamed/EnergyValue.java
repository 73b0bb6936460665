/*
 * An energy amount that converts between units by way of calories.
 */
package unnamed;

/** An amount of energy in a unit. */
public final class EnergyValue {
    public static final EnergyValueCompanion Companion = new EnergyValueCompanion();
    public final double value;
    public final EnergyUnit unit;

    public EnergyValue(double value, EnergyUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public double inUnit(EnergyUnit target) {
        // Example: 2 kilocalories to kilojoules is 2 * 1000 / 239.0057361, about 8.37.
        return unit == target ? value : value * unit.calories / target.calories;
    }
}
