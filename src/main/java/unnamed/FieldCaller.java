package unnamed;

import java.lang.reflect.Field;

/**
 * Reads or writes a property's field. Kinds: 0 on the instance passed first, 1 a static field of an object whose
 * instance is passed and ignored, 2 a static field, 3 on the bound receiver, 4 a static field with the receiver
 * bound.
 */
public abstract class FieldCaller implements ReflectiveCaller {
    public final Field field;
    public final int kind;
    public final Object receiver;

    protected FieldCaller(Field field, int kind, Object receiver) {
        this.field = field;
        this.kind = kind;
        this.receiver = receiver;
    }

    /** The object the field belongs to, null for a static field. */
    protected Object target(Object[] args, int valueCount) {
        // Kinds 0 and 1 take one leading instance argument; a setter of kind 0 needs 2, kind 2
        // needs 1.
        int expected = (kind == 0 || kind == 1 ? 1 : 0) + valueCount;
        if (args.length != expected) {
            throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + args.length + " were provided.");
        }
        // Kinds 1, 2 and 4 give null, so the field is accessed statically.
        return kind == 0 ? args[0] : kind == 3 ? receiver : null;
    }
}
