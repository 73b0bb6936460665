/*
 * Adapts the checker's abstract type interfaces to the concrete model. Each static method casts a
 * TypeRef, SimpleTypeRef, TypeConstructorRef, TypeArgumentRef or Tagged to its node class, then
 * reads a field or calls one method. asSimpleType, asFlexibleType, asDefinitelyNotNullType and
 * asCapturedType return null for a type of another class. Casting methods throw ClassCastException
 * instead. Constructor questions go through TypeConstructorNode.kind, and captured-type questions
 * through CapturedTagImpl and its CapturedConstructorNode. Attributes and supertype substitution
 * get fixed answers.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The type system's operations on the type model. */
public final class TypeSystemOps {
    private TypeSystemOps() {}

    /**
     * Constructor queries below cast through here. Another TypeConstructorRef implementation
     * throws ClassCastException.
     */
    private static TypeConstructorNode node(TypeConstructorRef constructor) {
        return (TypeConstructorNode) constructor;
    }

    public static CapturedConstructorNode capturedTypeConstructor(Tagged type) {
        // Casts the captured type's constructor field to CapturedConstructorNode.
        // isProjectionNotNull reads the projection through this.
        return (CapturedConstructorNode) ((CapturedTagImpl) type).constructor;
    }

    public static boolean isMarkedNullable(TypeRef type) {
        return ((KotlinTypeNode) type).isMarkedNullable();
    }

    public static SimpleTypeNode asSimpleType(TypeRef type) {
        // Returns null rather than throwing for any other class, so callers test the result.
        return type instanceof SimpleTypeNode ? (SimpleTypeNode) type : null;
    }

    public static FlexibleTypeNode asFlexibleType(TypeRef type) {
        return type instanceof FlexibleTypeNode ? (FlexibleTypeNode) type : null;
    }

    public static NotNullWrapper asDefinitelyNotNullType(SimpleTypeRef type) {
        return type instanceof NotNullWrapper ? (NotNullWrapper) type : null;
    }

    /**
     * The context goes unused; only the runtime class decides.
     */
    public static Tagged asCapturedType(TypeContextImpl context, SimpleTypeRef type) {
        return type instanceof CapturedTagImpl ? (Tagged) type : null;
    }

    public static TypeArgumentList asArgumentList(SimpleTypeRef type) {
        // Returns the type itself, unchecked, since a SimpleTypeRef already is a TypeArgumentList.
        return type;
    }

    public static UnwrappedTypeNode createFlexibleType(TypeContextImpl context, Marker lowerBound, Marker upperBound) {
        // Both bounds are cast to SimpleTypeNode and passed to FlexibleFactory.flexible; the
        // context goes unused.
        return FlexibleFactory.flexible((SimpleTypeNode) lowerBound, (SimpleTypeNode) upperBound);
    }

    public static TypeRef makeNotNull(TypeContextImpl context, TypeRef type) {
        // Unwraps first, then asks the unwrapped type for its non-nullable variant.
        return ((KotlinTypeNode) type).unwrap().makeNullableAsSpecified(false);
    }

    public static SimpleTypeNode withNullability(SimpleTypeRef type, boolean nullable) {
        return ((SimpleTypeNode) type).makeNullableAsSpecified(nullable);
    }

    public static UnwrappedTypeNode unwrapType(TypeRef type) {
        return ((KotlinTypeNode) type).unwrap();
    }

    public static SimpleTypeNode upperBound(FlexibleTypeNode type) {
        return type.upperBound;
    }

    public static SimpleTypeNode lowerBound(FlexibleTypeNode type) {
        return type.lowerBound;
    }

    public static SimpleTypeNode originalIfDefinitelyNotNull(SimpleTypeRef type) {
        // Strips a definitely-not-null wrapper to the type it wraps. Any other type is cast and
        // returned as is.
        return type instanceof NotNullWrapper ? ((NotNullWrapper) type).original : (SimpleTypeNode) type;
    }

    public static boolean isNullableSimple(SimpleTypeRef type) {
        // Reads the node's nullable field directly, whereas isMarkedNullable calls the node's
        // method.
        return ((SimpleTypeNode) type).nullable;
    }

    public static TypeAttributes typeAttributes(TypeRef type) {
        // Every type gets the shared EMPTY attributes, whatever it carries.
        return TypeAttributes.EMPTY;
    }

    /** Fails for a type that is not simple. */
    public static void validateSimpleType(SimpleTypeRef type) {
        // An instanceof test, so null fails too, giving the message "Not a simple type: null".
        if (!(type instanceof SimpleTypeNode)) {
            throw new IllegalArgumentException("Not a simple type: " + type);
        }
    }

    public static void checkSimpleType(SimpleTypeRef type) {
        // The same check as validateSimpleType, under a second name.
        validateSimpleType(type);
    }

    public static boolean isSimpleClassifier(SimpleTypeRef type) {
        int kind = ((SimpleTypeNode) type).constructor.kind;
        // Error and intersection kinds are excluded; any other kind, such as CLASS or
        // TYPE_PARAMETER, counts.
        return kind != TypeConstructorNode.ERROR && kind != TypeConstructorNode.INTERSECTION;
    }

    public static int argumentsCount(TypeRef type) {
        // getArgument's index must be below this count, or List.get throws
        // IndexOutOfBoundsException.
        return ((KotlinTypeNode) type).getArguments().size();
    }

    public static TypeArgumentRef getArgument(TypeRef type, int index) {
        return ((KotlinTypeNode) type).getArguments().get(index);
    }

    /** Whether both types hold the very same argument list. */
    public static boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second) {
        // Reference comparison: two types with equal but separately built lists give false.
        return ((SimpleTypeNode) first).arguments == ((SimpleTypeNode) second).arguments;
    }

    public static VarianceKind argumentVariance(TypeArgumentRef argument) {
        return FlowUtil.toVarianceKind(((TypeProjection) argument).variance);
    }

    public static UnwrappedTypeNode argumentType(TypeContextImpl context, TypeArgumentRef argument) {
        // Variance is dropped; only the projected type is returned, unwrapped.
        return ((TypeProjection) argument).type.unwrap();
    }

    public static boolean isStarProjection(TypeArgumentRef argument) {
        return ((TypeProjection) argument).star;
    }

    public static TypeConstructorNode typeConstructor(SimpleTypeRef type) {
        return ((SimpleTypeNode) type).constructor;
    }

    public static int parametersCount(TypeConstructorRef constructor) {
        // parameterAt's index must be below this count.
        return node(constructor).parameters.size();
    }

    public static IndexedDescriptor parameterAt(TypeConstructorRef constructor, int index) {
        return node(constructor).parameters.get(index);
    }

    public static Collection<KotlinTypeNode> supertypes(TypeConstructorRef constructor) {
        // Returns the constructor's own collection without copying. For an integer literal these
        // are its possible types.
        return node(constructor).supertypes;
    }

    public static boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        // Plain equals, which TypeConstructorNode itself does not override, so it compares
        // identity unless a subclass does.
        return first.equals(second);
    }

    public static boolean isClassTypeConstructor(TypeConstructorRef constructor) {
        return node(constructor).kind == TypeConstructorNode.CLASS;
    }

    public static boolean isIntersection(TypeConstructorRef constructor) {
        return node(constructor).kind == TypeConstructorNode.INTERSECTION;
    }

    public static boolean isIntegerLiteral(TypeConstructorRef constructor) {
        return node(constructor).kind == TypeConstructorNode.INTEGER_LITERAL;
    }

    public static boolean isDenotable(TypeConstructorRef constructor) {
        int kind = node(constructor).kind;
        // False for intersection and integer-literal kinds and for a CapturedConstructorNode;
        // error constructors pass.
        return kind != TypeConstructorNode.INTERSECTION && kind != TypeConstructorNode.INTEGER_LITERAL
                && !(constructor instanceof CapturedConstructorNode);
    }

    public static boolean isNothingConstructor(TypeConstructorRef constructor) {
        // Matches the qualified name only on class constructors, so a type parameter named
        // kotlin.Nothing gives false.
        return isClassTypeConstructor(constructor) && node(constructor).name.equals("kotlin.Nothing");
    }

    public static boolean isAnyConstructor(TypeConstructorRef constructor) {
        return isClassTypeConstructor(constructor) && node(constructor).name.equals("kotlin.Any");
    }

    public static boolean isCommonFinalClass(TypeConstructorRef constructor) {
        // isFinal alone is not enough; the constructor must also be a class.
        return isClassTypeConstructor(constructor) && node(constructor).isFinal;
    }

    /** Whether one of the parameter's upper bounds is built on the constructor. */
    public static boolean hasRecursiveBounds(IndexedDescriptor parameter, TypeConstructorRef constructor) {
        for (KotlinTypeNode bound : parameter.getUpperBounds()) {
            // Only each bound's own constructor is compared. A bound naming the constructor only
            // inside a type argument gives false.
            if (bound.getConstructor().equals(constructor)) {
                return true;
            }
        }
        return false;
    }

    /** An integer literal's possible types; none for other types. */
    public static Set<KotlinTypeNode> possibleIntegerTypes(TypeContextImpl context, SimpleTypeRef type) {
        TypeConstructorNode constructor = typeConstructor(type);
        // A LinkedHashSet keeps the supertypes' order and drops duplicates. The empty set returned
        // for other types is immutable.
        return isIntegerLiteral(constructor) ? new LinkedHashSet<>(constructor.supertypes) : Collections.emptySet();
    }

    /** The model substitutes nothing into supertypes. */
    public static SupertypeStrategy substitutionSupertypePolicy(TypeContextImpl context, SimpleTypeRef type) {
        return SupertypeStrategy.NONE;
    }

    public static CaptureStatusKind captureStatus(Tagged type) {
        // Captured-type accessors: each casts to the captured implementation class and returns a
        // stored field.
        return ((CapturedTagImpl) type).captureStatus;
    }

    public static UnwrappedTypeNode lowerType(Tagged type) {
        return ((CapturedTagImpl) type).lowerType;
    }

    public static TypeArgumentRef projection(CapturedConstructorRef constructor) {
        return ((CapturedConstructorNode) constructor).projection;
    }

    public static boolean isProjectionNotNull(Tagged type) {
        TypeProjection projection = capturedTypeConstructor(type).projection;
        // A star gives false before type is read. Otherwise a projection of String gives true and
        // one of String? gives false.
        return !projection.star && !projection.type.isMarkedNullable();
    }
}
