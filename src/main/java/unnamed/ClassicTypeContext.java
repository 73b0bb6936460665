/*
 * Declares the operations a type checker runs over the type model: nullability tests and
 * conversions, flexible bounds, captured types, type arguments and constructors. Methods take the
 * model's marker interfaces such as TypeRef, SimpleTypeRef and TypeConstructorRef and return
 * concrete nodes such as SimpleTypeNode or UnwrappedTypeNode. None has a default body, so an
 * implementation supplies all of them.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

/** The type system's operations over the type model. */
public interface ClassicTypeContext extends ConfigSource {
    /**
     * Maps a captured type's state to a CapturedConstructorNode, the node that keeps the
     * projection it captured.
     */
    CapturedConstructorNode capturedTypeConstructor(Tagged state);

    boolean isMarkedNullable(TypeRef type);

    boolean isDefinitelyNotNullType(TypeRef type);

    /**
     * The list returned is read with argumentListSize and argumentOfList.
     */
    TypeArgumentList asArgumentList(SimpleTypeRef type);

    /**
     * Both bounds are bare Markers, not typed refs.
     */
    UnwrappedTypeNode createFlexibleType(Marker lowerBound, Marker upperBound);

    SimpleTypeNode simpleTypeOf(KotlinTypeNode simpleType);

    TypeRef makeNotNull(TypeRef type);

    boolean isDefinitelyNotNullSimple(SimpleTypeRef type);

    VarianceKind argumentVariance(TypeArgumentRef typeArgumentMarker);

    boolean isClassType(SimpleTypeRef type);

    Tagged asCapturedType(SimpleTypeNode type);

    SupertypeStrategy substitutionSupertypePolicy(SimpleTypeRef type);

    /**
     * Returns a raw Set, with no declared element type.
     */
    Set possibleIntegerTypes(SimpleTypeRef type);

    UnwrappedTypeNode unwrapType(TypeRef type);

    UnwrappedTypeNode argumentType(TypeArgumentRef typeArgumentMarker);

    void validateSimpleType(SimpleTypeRef type);

    /**
     * Pairs with parameterAt, which takes an index into the same constructor's parameters.
     */
    int parametersCount(TypeConstructorRef constructor);

    boolean hasRecursiveBounds(IndexedDescriptor parameter, TypeConstructorRef constructor);

    SimpleTypeNode upperBoundIfFlexible(TypeRef type);

    SimpleTypeNode asNonNullable(SimpleTypeRef type);

    SimpleTypeNode asNullable(SimpleTypeRef type);

    TypeAttributes typeAttributes(TypeRef type);

    /**
     * Shares its signature with upperBoundOf, as lowerBound does with lowerBoundOf; each of the
     * four is declared on its own.
     */
    SimpleTypeNode upperBound(FlexibleTypeNode type);

    int argumentsCount(TypeRef type);

    boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second);

    IndexedDescriptor parameterAt(TypeConstructorRef constructor, int i);

    boolean isSimpleClassifier(SimpleTypeRef type);

    boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second);

    boolean isCapturedType(SimpleTypeRef type);

    int argumentListSize(TypeArgumentList list);

    boolean isStubType(TypeRef type);

    void resolveFlexible(TypeRef type);

    void checkSimpleType(SimpleTypeRef type);

    boolean isIntersection(TypeConstructorRef constructor);

    boolean isStarProjection(TypeArgumentRef typeArgumentMarker);

    /**
     * Gives one of the three CaptureStatusKind values: FOR_SUBTYPING, FOR_INCORPORATION or
     * FROM_EXPRESSION.
     */
    CaptureStatusKind captureStatus(Tagged state);

    FlexibleTypeNode asFlexibleType(TypeRef type);

    VarianceKind parameterVariance(IndexedDescriptor indexedDescriptor);

    TypeArgumentRef projection(CapturedConstructorRef constructor);

    TypeConstructorNode typeConstructorOf(TypeRef type);

    boolean isIntegerLiteral(TypeConstructorRef constructor);

    boolean isClassConstructor(TypeConstructorRef constructor);

    boolean isNothingType(SimpleTypeRef type);

    SimpleTypeNode unwrapDefinitelyNotNull(SimpleTypeRef type);

    boolean isIntegerLiteralType(SimpleTypeRef type);

    boolean isFlexibleNullability(UnwrappedTypeNode type);

    SimpleTypeNode asSimpleType(TypeRef type);

    TypeArgumentRef argumentOrNull(SimpleTypeRef type, int i);

    Tagged asCapturedTypeUnwrapped(SimpleTypeRef type);

    SimpleTypeNode lowerBound(FlexibleTypeNode type);

    boolean isDenotable(TypeConstructorRef constructor);

    SimpleTypeNode upperBoundOf(FlexibleTypeNode type);

    boolean isProjectionNotNull(Tagged state);

    SimpleTypeNode lowerBoundIfFlexible(TypeRef type);

    boolean isNothingConstructor(TypeConstructorRef constructor);

    /**
     * CapturedTagImpl stores whatever lowerType it was built with, null included.
     */
    UnwrappedTypeNode lowerType(Tagged state);

    TypeArgumentRef argumentOfList(TypeArgumentList list, int i);

    Collection supertypes(TypeConstructorRef constructor);

    boolean isAnyConstructor(TypeConstructorRef constructor);

    boolean isCommonFinalClass(TypeConstructorRef constructor);

    /**
     * Takes an index into a type's arguments, unlike argumentOfList, which indexes a
     * TypeArgumentList.
     */
    TypeArgumentRef getArgument(TypeRef type, int i);

    SimpleTypeNode lowerBoundOf(FlexibleTypeNode type);

    boolean hasDifferentBoundConstructors(TypeRef type);

    TypeConstructorNode typeConstructor(SimpleTypeRef type);
}
