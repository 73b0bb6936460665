package unnamed;

import kotlin.reflect.KClass;

/** Failed requirements. */
public final class Requirements {
    private Requirements() {}

    /** Fails with the message followed by the class's simple name. */
    public static void failWithName(KClass type, String property, String message) {
        throw new IllegalArgumentException(message + type.getSimpleName());
    }
}
