package unnamed;

/** Units of mass, by how many grams one is. */
public enum MassUnit {
    GRAMS(1.0),
    KILOGRAMS(1000.0),
    MILLIGRAMS(0.001),
    /**
     * The ounce factor is rounded, while the pound factor is its exact defined value.
     */
    OUNCES(28.34952),
    POUNDS(453.59237);

    public final double grams;

    MassUnit(double grams) {
        this.grams = grams;
    }
}
