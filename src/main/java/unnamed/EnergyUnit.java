package unnamed;

/** Units of energy, by how many calories one is. */
public enum EnergyUnit {
    CALORIES(1.0),
    KILOCALORIES(1000.0),
    /**
     * A joule is about 0.239 calories, and a kilojoule is 1000 times that.
     */
    JOULES(0.2390057361),
    KILOJOULES(239.0057361);

    public final double calories;

    EnergyUnit(double calories) {
        this.calories = calories;
    }
}
