package unnamed;

import kotlin.reflect.KClass;

/** A type as the converters see it: its class, nullability and, for a record, its introspection data. */
public final class ResolvedType {
    public final Class<?> javaClass;
    public final boolean nullable;
    private final RecordClassDescriptor introspection;

    public ResolvedType(Class<?> javaClass, boolean nullable, RecordClassDescriptor introspection) {
        this.javaClass = javaClass;
        this.nullable = nullable;
        this.introspection = introspection;
    }

    /** The record's introspection data, null when the type has none. */
    public RecordClassDescriptor introspection() {
        return introspection;
    }

    public KClass kotlinClass() {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
