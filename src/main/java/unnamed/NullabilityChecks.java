package unnamed;

/** Nullability checks. */
public final class NullabilityChecks {
    private NullabilityChecks() {}

    /** Whether the type is a subtype of Any: not nullable, or a type parameter or intersection with such a supertype. */
    public static boolean isSubtypeOfAny(ResultBuffer state, SimpleTypeNode type, SupertypeStrategy policy) {
        if (!type.nullable) {
            // True for any not-null type that is not a type parameter, and for a type parameter
            // with no supertypes. Otherwise at least one bound must itself qualify: T : Any gives
            // true, T : String? gives false.
            return type.constructor.kind != TypeConstructorNode.TYPE_PARAMETER || type.constructor.supertypes.isEmpty()
                    || anySupertypeNotNull(state, type.constructor, policy);
        }
        // A nullable type is never a subtype of Any.
        return false;
    }

    private static boolean anySupertypeNotNull(ResultBuffer state, TypeConstructorNode constructor, SupertypeStrategy policy) {
        for (KotlinTypeNode supertype : constructor.supertypes) {
            // Takes the lower bound of a flexible bound, so String! counts as String. Recurses
            // through bounds: T : U with U : Any gives true by way of U.
            if (isSubtypeOfAny(state, FlexibleTypes.lowerBound(supertype.unwrap()), policy)) {
                return true;
            }
        }
        return false;
    }
}
