package unnamed;

import java.lang.reflect.Field;

/** Reads a field of the bound receiver. */
public final class BoundFieldGetter extends FieldGetter {
    public BoundFieldGetter(Field field, Object receiver) {
        // Kind 3 takes the receiver given here, not one supplied on each call.
        super(field, 3, receiver);
    }
}
