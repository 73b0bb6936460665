/*
 * Builds a TypeScope for an intersection that asks each type's member scope for a classifier, in
 * collection order, and returns the first non-null match or null.
 */
package unnamed;

import java.util.Collection;

/** The scope of an intersection: what any of its types holds. */
public final class IntersectionScopes {
    private IntersectionScopes() {}

    public static TypeScope create(String debugName, Collection<PlainType> types) {
        return (name, location) -> {
            for (PlainType type : types) {
                ClassifierDeclaration found = type.getMemberScope().getContributedClassifier(name, location);
                if (found != null) {
                    return found;
                }
            }
            return null;
        };
    }
}
