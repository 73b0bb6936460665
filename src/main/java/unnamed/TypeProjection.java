/*
 * Holds a projected type with its variance and a star flag, and compares, hashes and prints by
 * them.
 */
package unnamed;

/** A type argument: a type with its variance, or a star. */
public final class TypeProjection implements TypeArgumentRef {
    public final KotlinTypeNode type;
    public final ProjectionVariance variance;
    public final boolean star;

    public TypeProjection(KotlinTypeNode type, ProjectionVariance variance, boolean star) {
        this.type = type;
        this.variance = variance;
        this.star = star;
    }

    @Override
    public boolean equals(Object o) {
        // All three must match. The other's type has its equals called, so type must be non-null
        // even for a star.
        return o instanceof TypeProjection && ((TypeProjection) o).star == star
                && ((TypeProjection) o).variance == variance && ((TypeProjection) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        // Star is left out of the hash. That stays consistent with equals, since equal projections
        // share type and variance.
        return type.hashCode() * 31 + variance.hashCode();
    }

    @Override
    public String toString() {
        // Any variance other than INVARIANT and IN_VARIANCE prints as out. For example, String
        // with IN_VARIANCE prints "in String", and a star prints "*" whatever its type.
        return star ? "*" : variance == ProjectionVariance.INVARIANT ? type.toString()
                : (variance == ProjectionVariance.IN_VARIANCE ? "in " : "out ") + type;
    }
}
