/*
 * Writes a property's field through reflection. call has target check the argument count and pick
 * the object, takes the value from the last argument, refuses null when notNull is set and then
 * stores the value.
 */
package unnamed;

import java.lang.reflect.Field;

/** Writes a field, the value last; a not-null property refuses null. */
public class FieldSetter extends FieldCaller {
    public final boolean notNull;

    public FieldSetter(Field field, boolean notNull, boolean requiresInstance, int kind) {
        this(field, notNull, kind, null);
    }

    protected FieldSetter(Field field, boolean notNull, int kind, Object receiver) {
        super(field, kind, receiver);
        this.notNull = notNull;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        // Kinds 0 and 1 expect [object, value] and the other kinds expect only [value]; any other
        // count throws IllegalArgumentException.
        Object target = target(args, 1);
        Object value = args[args.length - 1];
        if (notNull && value == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
        // For a primitive field, Field.set unboxes the value, so null fails there even when
        // notNull is false.
        field.set(target, value);
        return null;
    }
}
