package unnamed;

/** Makes energy values. */
public final class EnergyValueCompanion {
}
