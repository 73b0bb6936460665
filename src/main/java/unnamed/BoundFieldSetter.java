package unnamed;

import java.lang.reflect.Field;

/** Writes a field of the bound receiver. */
public final class BoundFieldSetter extends FieldSetter {
    public BoundFieldSetter(Field field, boolean notNull, Object receiver) {
        // notNull passes through unchanged, and kind 3 keeps the receiver given here.
        super(field, notNull, 3, receiver);
    }
}
