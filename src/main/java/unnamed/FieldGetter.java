package unnamed;

import java.lang.reflect.Field;

/** Reads a field: kind 0 from the instance passed, 1 statically ignoring the object passed, 2 statically. */
public class FieldGetter extends FieldCaller {
    public FieldGetter(Field field, boolean requiresInstance, int kind) {
        super(field, kind, null);
    }

    protected FieldGetter(Field field, int kind, Object receiver) {
        super(field, kind, receiver);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        // No value arguments: kinds 0 and 1 take exactly one argument, the others none.
        return field.get(target(args, 0));
    }
}
