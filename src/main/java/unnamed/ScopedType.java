package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

/** A simple type: its constructor, arguments and nullability, with the scope of its members and how to refine it. */
public final class ScopedType extends PlainType {
    public final ClassifierDeclaration.TypeConstructor constructor;
    public final List<?> arguments;
    public final boolean nullable;
    private final TypeScope memberScope;
    public final Function1 refinedFactory;

    public ScopedType(ClassifierDeclaration.TypeConstructor constructor, List<?> arguments, boolean nullable, TypeScope memberScope,
            Function1 refinedFactory) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.memberScope = memberScope;
        this.refinedFactory = refinedFactory;
    }

    @Override
    public TypeScope getMemberScope() {
        return memberScope;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopedType && constructor.equals(((ScopedType) other).constructor)
                && arguments.equals(((ScopedType) other).arguments) && nullable == ((ScopedType) other).nullable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(constructor, arguments, nullable);
    }
}
