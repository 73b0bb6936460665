package unnamed;

import java.lang.reflect.Field;

/** Reads a static field of an object whose receiver is bound. */
public final class BoundJvmStaticFieldGetter extends FieldGetter {
    public BoundJvmStaticFieldGetter(Field field, boolean requiresInstance) {
        // Uses kind 4 with a null receiver, since reading a static field needs no instance.
        super(field, 4, null);
    }
}
