package unnamed;

import java.lang.reflect.Field;

/** Writes a static field of an object whose receiver is bound. */
public final class BoundJvmStaticFieldSetter extends FieldSetter {
    public BoundJvmStaticFieldSetter(Field field, boolean notNull, boolean requiresInstance) {
        // Uses kind 4 with a null receiver, since writing a static field needs no instance.
        super(field, notNull, 4, null);
    }
}
