package unnamed;

import io.github.expo.modules.v2.types.TypeDescriptor;

import java.util.Collections;

/** A kind of type descriptor; parametrized is the shared parametrized one. */
public final class DescriptorKind {
    /**
     * One instance with an empty argument list, made once when the class loads and shared by all
     * users.
     */
    public static final TypeDescriptor.Parametrized parametrized = new TypeDescriptor.Parametrized(Collections.emptyList());
}
