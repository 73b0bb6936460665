/*
 * Holds the parts of a type, its member scope, attributes, constructor, arguments and nullability,
 * and acts as a one-argument function that a refiner calls. Invoking it returns null whatever the
 * refiner, so the stored parts never build a new type here.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Makes a type again for a refiner; with nothing to refine in this model it gives null, and the type stays. */
public final class RefinedTypeFactory implements Function1<Object, Object> {
    public final TypeScope memberScope;
    public final TypeAttributes attributes;
    public final ClassifierDeclaration.TypeConstructor constructor;
    public final List<?> arguments;
    public final boolean nullable;

    /**
     * Without a member scope argument, the stored scope is null.
     */
    public RefinedTypeFactory(TypeAttributes attributes, ClassifierDeclaration.TypeConstructor constructor, List<?> arguments, boolean nullable) {
        this(null, attributes, constructor, arguments, nullable);
    }

    public RefinedTypeFactory(TypeScope memberScope, TypeAttributes attributes, ClassifierDeclaration.TypeConstructor constructor,
            List<?> arguments, boolean nullable) {
        this.memberScope = memberScope;
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public Object invoke(Object refiner) {
        return null;
    }
}
