/*
 * Adapts a Kotlin reflection type parameter to Java's TypeVariable interface, so code that walks
 * java.lang.reflect types can handle it. The name comes straight from the parameter, bounds are
 * converted on each call, and equality, hashing and text all go by name alone. Annotations are
 * always empty and the generic declaration can't be had.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;

/** A Kotlin type parameter seen as a Java type variable; its bounds are converted as return types. */
public final class TypeVariableInfo implements TypeVariable<GenericDeclaration> {
    private final KTypeParameter typeParameter;

    public TypeVariableInfo(KTypeParameter typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public String getName() {
        return typeParameter.getName();
    }

    @Override
    public Type[] getBounds() {
        List<KType> upperBounds = typeParameter.getUpperBounds();
        // A new array is built on every call, so a caller may change the one it gets without
        // affecting later calls.
        Type[] bounds = new Type[upperBounds.size()];
        for (int i = 0; i < bounds.length; i++) {
            bounds[i] = MediaUtils.toJavaType(upperBounds.get(i), true);
        }
        return bounds;
    }

    @Override
    public GenericDeclaration getGenericDeclaration() {
        // Always throws, so code needing the declaring class or method can't use this variable.
        throw new UnsupportedOperationException("getGenericDeclaration() is not supported");
    }

    @Override
    public AnnotatedType[] getAnnotatedBounds() {
        return new AnnotatedType[0];
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        return null;
    }

    @Override
    public Annotation[] getAnnotations() {
        return new Annotation[0];
    }

    @Override
    public Annotation[] getDeclaredAnnotations() {
        return new Annotation[0];
    }

    @Override
    public boolean equals(Object other) {
        // Any TypeVariable with the same name is equal, even one from another declaration: two
        // parameters named T match; hashCode uses the name too, keeping the pair consistent.
        return other instanceof TypeVariable && getName().equals(((TypeVariable<?>) other).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public String toString() {
        return getName();
    }
}
