/*
 * An abstract Kotlin type that exposes its constructor, its arguments and its nullability. unwrap
 * returns the UnwrappedTypeNode form that each subclass defines.
 */
package unnamed;

import java.util.List;

/** A Kotlin type. */
public abstract class KotlinTypeNode implements TypeRef {
    public abstract TypeConstructorNode getConstructor();

    public abstract List<TypeArgumentRef> getArguments();

    public abstract boolean isMarkedNullable();

    public abstract UnwrappedTypeNode unwrap();
}
