/*
 * Uses reflection on a descriptor's owning Java class to tell whether a property is the wrapped
 * field of a @JvmInline class.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import kotlin.jvm.JvmInline;

/** Inline (value) classes. */
public final class InlineClassChecks {
    private InlineClassChecks() {}

    /** Whether the property is the one value an inline class wraps. */
    public static boolean isUnderlyingProperty(PropertyDescriptorImpl descriptor) {
        Class<?> owner = ReflectionHelpers.toJavaClass(descriptor.getContainingDeclaration());
        if (owner == null || !owner.isAnnotationPresent(JvmInline.class)) {
            return false;
        }
        // The first non-static declared field decides by its name; static fields are skipped, and
        // a class with none gives false.
        for (Field field : owner.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                return field.getName().equals(descriptor.getName().asString());
            }
        }
        return false;
    }
}
