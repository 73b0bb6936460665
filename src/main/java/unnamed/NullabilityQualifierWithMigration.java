/*
 * Immutable pairing of a nullability qualifier with a flag marking it as warning-only. It has
 * value equality and hashing, plus a copy helper that takes each field from an existing instance
 * or from the arguments according to a bit mask. The one-argument constructor sets the flag to
 * false.
 */
package unnamed;

public final class NullabilityQualifierWithMigration {
  public final NullabilityQualifier qualifier;
  public final boolean isForWarningOnly;

  public NullabilityQualifierWithMigration(NullabilityQualifier qualifier) {
    this(qualifier, false);
  }

  public NullabilityQualifierWithMigration(NullabilityQualifier qualifier, boolean isForWarningOnly) {
    this.qualifier = qualifier;
    this.isForWarningOnly = isForWarningOnly;
  }

  // Bit 1 of mask takes the qualifier from status, bit 2 takes isForWarningOnly from status.
  public static NullabilityQualifierWithMigration copy(NullabilityQualifierWithMigration status, NullabilityQualifier qualifier, boolean isForWarningOnly, int mask) {
    if ((mask & 1) != 0) {
      qualifier = status.qualifier;
    }
    // Mask 3 takes both fields from status and gives an instance equal to it; mask 0 uses only the
    // arguments, so qualifier Q with true gives (Q, true).
    boolean warningOnly = (mask & 2) != 0 ? status.isForWarningOnly : isForWarningOnly;
    // Throws NullPointerException when the chosen qualifier is null; the check comes after the
    // mask has been applied.
    qualifier.getClass();
    return new NullabilityQualifierWithMigration(qualifier, warningOnly);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NullabilityQualifierWithMigration)) return false;

    NullabilityQualifierWithMigration otherStatus = (NullabilityQualifierWithMigration) other;
    // Qualifiers are compared by identity, not by equals.
    return qualifier == otherStatus.qualifier &&
        isForWarningOnly == otherStatus.isForWarningOnly;
  }

  @Override
  public final int hashCode() {
    int result = qualifier.hashCode();
    // Combines both fields with the 31 multiplier, so instances that are equal under equals hash
    // alike.
    return result * 31 + Boolean.hashCode(isForWarningOnly);
  }

  @Override
  public final String toString() {
    return "NullabilityQualifierWithMigrationStatus(" +
        "qualifier=" + qualifier + ", " +
        "isForWarningOnly=" + isForWarningOnly + ")";
  }

}
