/*
 * Names three nullability qualifiers a type can carry, as enum constants.
 */
package unnamed;

public enum NullabilityQualifier {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
