/*
 * A flexible type held as two plain types, its lower and upper bounds, both fixed at construction.
 */
package unnamed;

/** A flexible type between two bounds. */
public final class BoundedType implements Factor {
    public final PlainType lowerBound;
    public final PlainType upperBound;

    public BoundedType(PlainType lowerBound, PlainType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
