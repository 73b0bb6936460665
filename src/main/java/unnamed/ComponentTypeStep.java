package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;

/** The next step of an array type's component chain: the component type, or null past the last array. */
public final class ComponentTypeStep implements Function1<Type, Type> {
    public static final ComponentTypeStep INSTANCE = new ComponentTypeStep();

    @Override
    public Type invoke(Type type) {
        // int[][] gives int[], then int, then null. A generic array type is not a Class, so it
        // gives null at once.
        return type instanceof Class && ((Class<?>) type).isArray() ? ((Class<?>) type).getComponentType() : null;
    }
}
