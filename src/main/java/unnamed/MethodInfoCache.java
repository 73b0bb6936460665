/*
 * Scans the given methods once for the EventHandler annotation and caches, per class, the matching
 * list and whether it is non-empty, in two HashMaps on one shared instance.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Per observer class: whether it has @EventHandler methods, and which. */
public final class MethodInfoCache {
    public static final MethodInfoCache INSTANCE = new MethodInfoCache();
    public final HashMap<Class<?>, Boolean> hasLifecycleMethods = new HashMap<>();
    public final HashMap<Class<?>, List<Method>> handlers = new HashMap<>();

    public void collectCallbacks(Class<?> klass, Method[] methods) {
        List<Method> found = new ArrayList<>();
        for (Method method : methods) {
            if (method.getAnnotation(EventHandler.class) != null) {
                found.add(method);
            }
        }
        // Calling again for the same class replaces both entries.
        handlers.put(klass, found);
        hasLifecycleMethods.put(klass, !found.isEmpty());
    }
}
