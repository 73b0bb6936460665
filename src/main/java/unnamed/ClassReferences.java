/*
 * Gives the KClass for a Java class through Kotlin's Reflection.getOrCreateKotlinClass, by way of
 * one shared instance.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class references of Java classes. */
public final class ClassReferences {
    public static final ClassReferences INSTANCE = new ClassReferences();

    private ClassReferences() {}

    public KClass forClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
