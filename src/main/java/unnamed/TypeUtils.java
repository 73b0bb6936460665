package unnamed;

public final class TypeUtils {
    private TypeUtils() {}

    /** A checker state over the context; mask 16 and 8 default the preparator (unwraps) and the refiner. */
    public static ResultBuffer createState(boolean errorTypeEqualsToAnything, ConfigSource context, ItemResolver resolver, int defaults) {
        // Without a resolver each type is prepared by unwrapping; a type that is not a
        // KotlinTypeNode fails the cast.
        ItemResolver preparator = resolver != null ? resolver : type -> ((KotlinTypeNode) type).unwrap();
        // The refiner is an ItemMapper with no overrides.
        return new ResultBuffer(errorTypeEqualsToAnything, true, context, preparator, new ItemMapper() {});
    }

    public static boolean isNullableType(TypeRef type) {
        return TypeSystemOps.isMarkedNullable(type);
    }

    public static boolean isMarkedNullable(TypeRef type) {
        return TypeSystemOps.isMarkedNullable(type);
    }

    /** The type parameter a constructor stands for, or null for any other constructor. */
    public static IndexedDescriptor getDescriptor(TypeConstructorNode constructor) {
        // Also null when the declaration descriptor itself is null, since instanceof is false.
        return constructor.declarationDescriptor instanceof IndexedDescriptor ? (IndexedDescriptor) constructor.declarationDescriptor : null;
    }

    /** Whether the constructor is an inline class's, whose values stand for their one underlying value. */
    public static boolean isDynamicType(TypeConstructorNode constructor) {
        // A descriptor with no Java class counts as not inline.
        Class<?> javaClass = ReflectionHelpers.toJavaClass(constructor.declarationDescriptor);
        return javaClass != null && javaClass.isAnnotationPresent(kotlin.jvm.JvmInline.class);
    }

    /** The underlying type of an inline-class type: its one instance field's class, or null if it has none. */
    public static SimpleTypeNode toSimpleType(KotlinTypeNode type) {
        Class<?> javaClass = ReflectionHelpers.toJavaClass(type.getConstructor().declarationDescriptor);
        // No Java class means no fields to scan, so the result is null.
        for (java.lang.reflect.Field field : javaClass == null ? new java.lang.reflect.Field[0] : javaClass.getDeclaredFields()) {
            // Static fields are skipped; the first instance field is taken, and getDeclaredFields
            // order is unspecified.
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                // Named by the field's erased class, with no arguments and not nullable.
                return new SimpleTypeNode(TypeConstructorNode.ofClass(field.getType().getName()), java.util.Collections.emptyList(), false);
            }
        }
        return null;
    }

    /** A type parameter's representative upper bound: its first bound that is a class, else its first. */
    public static KotlinTypeNode toKotlinType(IndexedDescriptor parameter) {
        for (KotlinTypeNode bound : parameter.getUpperBounds()) {
            if (bound.getConstructor().kind == TypeConstructorNode.CLASS) {
                return bound;
            }
        }
        // No class bound: the first bound; a parameter with no bounds throws
        // IndexOutOfBoundsException.
        return parameter.getUpperBounds().get(0);
    }

    /** Whether a definitely-not-null type is Nothing. */
    public static boolean isNothingLike(NotNullWrapper type) {
        // The wrapper only marks non-nullness, so the wrapped type's constructor decides.
        return TypeSystemOps.isNothingConstructor(type.original.constructor);
    }

    /** A video view's sort key: its id. */
    public static String keyOf(expo.modules.video.VideoView view) {
        // Returned as is; views sharing an id sort as equal.
        return view.videoViewId;
    }
}
