/*
 * Reads a type's upper or lower bound. A flexible type gives its stored bound; any other type is
 * returned as itself, and the cast throws ClassCastException unless that type is a SimpleTypeNode.
 */
package unnamed;

public final class FlexibleTypes {
    private FlexibleTypes() {}

    public static SimpleTypeNode upperBound(UnwrappedTypeNode type) {
        return type instanceof FlexibleTypeNode ? ((FlexibleTypeNode) type).upperBound : (SimpleTypeNode) type;
    }

    public static SimpleTypeNode lowerBound(UnwrappedTypeNode type) {
        return type instanceof FlexibleTypeNode ? ((FlexibleTypeNode) type).lowerBound : (SimpleTypeNode) type;
    }
}
