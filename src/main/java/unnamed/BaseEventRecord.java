package unnamed;

import expo.modules.video.records.VideoEventPayload;

/** A video player event: its name and payload. */
public abstract class BaseEventRecord {
    public abstract VideoEventPayload getPayload();

    public abstract String getEventName();

    /** The type descriptor of a Kotlin type, for its converter. */
    public static TypeDescriptor toTypeDescriptor(kotlin.reflect.KType type) {
        Class<?> javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) type.getClassifier());
        // The classifier must be a KClass or the cast fails, so a type parameter cannot be
        // described here. The options are always 13.
        return new TypeDescriptor(new ResolvedType(javaClass, type.isMarkedNullable(), null), new TypeOptions(13));
    }
}
