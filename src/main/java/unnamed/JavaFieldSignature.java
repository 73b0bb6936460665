package unnamed;

import java.lang.reflect.Field;

/** A Java field seen as a property. */
public final class JavaFieldSignature extends PropertySignature {
    public final Field field;

    /**
     * Stores the reflected field as given. Nothing is looked up or made accessible here.
     */
    public JavaFieldSignature(Field field) {
        this.field = field;
    }
}
