/*
 * Models a type that ranges from lowerBound to upperBound. The constructor, the arguments and the
 * nullability are read from the lower bound alone, while equality, hashing and printing use both
 * bounds.
 */
package unnamed;

import java.util.List;

/** A flexible type lower..upper, as platform types are. */
public class FlexibleTypeNode extends UnwrappedTypeNode {
    public final SimpleTypeNode lowerBound;
    public final SimpleTypeNode upperBound;

    public FlexibleTypeNode(SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructorNode getConstructor() {
        return lowerBound.constructor;
    }

    @Override
    public List<TypeArgumentRef> getArguments() {
        return lowerBound.arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerBound.nullable;
    }

    @Override
    public UnwrappedTypeNode makeNullableAsSpecified(boolean nullable) {
        // Both bounds change their nullability together. FlexibleFactory collapses the pair into a
        // single simple type when the two results are equal.
        return FlexibleFactory.flexible(lowerBound.makeNullableAsSpecified(nullable), upperBound.makeNullableAsSpecified(nullable));
    }

    @Override
    public boolean equals(Object o) {
        // Because the check uses instanceof, any subclass with the same bounds compares equal to
        // this type.
        return o instanceof FlexibleTypeNode && ((FlexibleTypeNode) o).lowerBound.equals(lowerBound)
                && ((FlexibleTypeNode) o).upperBound.equals(upperBound);
    }

    @Override
    public int hashCode() {
        // Combines both bounds, as equals does, so equal types hash alike.
        return lowerBound.hashCode() * 31 + upperBound.hashCode();
    }

    @Override
    public String toString() {
        // Prints the two bounds, for example (A..B?).
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
