/*
 * Merges simple types into one SimpleTypeNode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Intersects simple types: one distinct type is itself, more make an intersection, nullable only if all are. */
public final class IntersectionBuilder {
    public static final IntersectionBuilder INSTANCE = new IntersectionBuilder();

    public SimpleTypeNode intersect(List<SimpleTypeNode> types) {
        // Duplicates by equals drop out in first-seen order, so [A, B, A] intersects A and B.
        Set<SimpleTypeNode> distinct = new LinkedHashSet<>(types);
        if (distinct.size() == 1) {
            return distinct.iterator().next();
        }
        // An empty list skips the early return and gives a nullable intersection named {} with no
        // components.
        boolean nullable = true;
        List<KotlinTypeNode> components = new ArrayList<>();
        for (SimpleTypeNode type : distinct) {
            nullable &= type.nullable;
            // Each component is passed through makeNullableAsSpecified(false), while the result's
            // nullability comes from ANDing every input's flag.
            components.add(type.makeNullableAsSpecified(false));
        }
        // Example: a component list that prints as [A, B] gets the name {A & B}.
        String name = components.toString().replace(", ", " & ").replace("[", "{").replace("]", "}");
        TypeConstructorNode constructor = new TypeConstructorNode(name, TypeConstructorNode.INTERSECTION,
                java.util.Collections.emptyList(), components, false, null);
        return new SimpleTypeNode(constructor, java.util.Collections.emptyList(), nullable);
    }
}
