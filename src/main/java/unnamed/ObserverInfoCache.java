/*
 * Decides once per observer class how its lifecycle callbacks are dispatched and memoises the
 * answer: 2 when they come from generated adapter constructors, 1 otherwise. resolveCallbackType
 * first looks for a class named after the observer with a _LifecycleAdapter suffix. Failing that,
 * it checks for EventHandler-annotated methods. If there are none, it merges the constructor lists
 * already recorded for the superclass and EventObserver interfaces, resolving each of them
 * recursively. callbackTypeCache holds the answers, observerInfoCache holds the constructor lists
 * for type-2 classes, and instantiate builds an adapter from one of those constructors.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ObserverInfoCache {
    public static final HashMap callbackTypeCache = new HashMap();
    public static final HashMap observerInfoCache = new HashMap();

    /**
     * Every reflective failure, including an exception thrown inside the adapter's own
     * constructor, is rethrown wrapped in a RuntimeException.
     */
    public static Object instantiate(Constructor coverConstructor, EventObserver generatedAdapter) {
        try {
            return coverConstructor.newInstance(generatedAdapter);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static int resolveCallbackType(Class<?> klass) {
        // A memoised answer short-circuits the whole analysis.
        Integer cached = (Integer) callbackTypeCache.get(klass);
        if (cached != null) {
            return Integer.valueOf(cached.intValue());
        }
        boolean hasCanonicalName = klass.getCanonicalName() != null;
        // Classes without a canonical name, such as anonymous and local classes, have no adapter
        // name to derive and get type 1.
        if (!hasCanonicalName) {
            callbackTypeCache.put(klass, 1);
            return 1;
        }
        boolean hasLifecycleMethods = false;
        Constructor declaredConstructor = null;
        try {
            String packageName;
            Package pkg = klass.getPackage();
            String binaryName = klass.getCanonicalName();
            if (pkg != null) {
                packageName = pkg.getName();
            } else {
                packageName = "";
            }
            // Example: class a.b.Outer in package a.b has relative name Outer, which leads to the
            // adapter name a.b.Outer_LifecycleAdapter.
            String relativeName = packageName.length() != 0
                    ? binaryName.substring(packageName.length() + 1)
                    : binaryName;
            String adapterName = StringMatching.replace(relativeName, ".", "_");
            String adapterClassName = adapterName + "_LifecycleAdapter";
            if (packageName.length() != 0) {
                adapterClassName = packageName + "." + adapterClassName;
            }
            // The adapter must declare a constructor that takes the observer class. It is made
            // accessible so that a non-public constructor can be invoked later by instantiate.
            Constructor adapterConstructor = Class.forName(adapterClassName).getDeclaredConstructor(klass);
            if (!adapterConstructor.isAccessible()) {
                adapterConstructor.setAccessible(true);
            }
            declaredConstructor = adapterConstructor;
        } catch (ClassNotFoundException e) {
            // No generated adapter exists for this class.
        } catch (NoSuchMethodException e) {
            // An adapter class without that constructor is handed to ThrowHelper.rethrow, and this
            // path caches nothing.
            ThrowHelper.rethrow(e);
            return 0;
        }
        if (declaredConstructor != null) {
            // A class with its own adapter records that single constructor as a one-element list.
            observerInfoCache.put(klass, CollectionUtils.listOf(declaredConstructor));
            callbackTypeCache.put(klass, 2);
            return 2;
        }
        MethodInfoCache createInfo = MethodInfoCache.INSTANCE;
        // MethodInfoCache keeps its own per-class answer about annotated methods, which is reused
        // here instead of scanning again.
        Boolean hasLifecycleAnnotations = createInfo.hasLifecycleMethods.get(klass);
        if (hasLifecycleAnnotations != null) {
            hasLifecycleMethods = hasLifecycleAnnotations;
        } else {
            Method[] methods;
            try {
                // getDeclaredMethods can throw NoClassDefFoundError when a method signature names
                // a class the runtime lacks. That error is rethrown as an IllegalArgumentException
                // with guidance.
                methods = klass.getDeclaredMethods();
            } catch (NoClassDefFoundError e) {
                throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
            }
            for (Method method : methods) {
                EventHandler annotation = method.getAnnotation(EventHandler.class);
                if (annotation != null) {
                    // The first annotated method triggers collectCallbacks over all declared
                    // methods, and scanning stops there. Only a negative answer is cached at this
                    // point.
                    createInfo.collectCallbacks(klass, methods);
                    hasLifecycleMethods = true;
                    break;
                }
            }
            if (!hasLifecycleMethods) {
                createInfo.hasLifecycleMethods.put(klass, Boolean.FALSE);
            }
        }
        // Classes with annotated methods skip the merge and end as type 1 below.
        if (!hasLifecycleMethods) {
            List callbackInfos = null;
            Class superKlass = klass.getSuperclass();
            if (superKlass != null
                    && EventObserver.class.isAssignableFrom(superKlass)) {
                // A superclass that resolves to type 1 forces type 1 on this class too. Otherwise
                // the superclass's constructor list seeds this class's list.
                if (resolveCallbackType(superKlass) == 1) {
                    callbackTypeCache.put(klass, 1);
                    return 1;
                }
                Collection superInfo = (Collection) observerInfoCache.get(superKlass);
                callbackInfos = new ArrayList(superInfo);
            }
            ElementIterator klassInterfaces = ArrayHelpers.iterate(klass.getInterfaces());
            while (klassInterfaces.hasNext()) {
                Class currentInterface = (Class) klassInterfaces.next();
                // Each EventObserver interface is resolved the same way, and its constructors are
                // appended after the superclass's.
                if (currentInterface != null
                        && EventObserver.class.isAssignableFrom(currentInterface)) {
                    if (resolveCallbackType(currentInterface) == 1) {
                        callbackTypeCache.put(klass, 1);
                        return 1;
                    }
                    if (callbackInfos == null) {
                        callbackInfos = new ArrayList<>();
                    }
                    Collection interfaceInfo = (Collection) observerInfoCache.get(currentInterface);
                    callbackInfos.addAll(interfaceInfo);
                }
            }
            // A list exists only when some supertype is an EventObserver. In that case the class
            // becomes type 2 with the merged constructors.
            if (callbackInfos != null) {
                observerInfoCache.put(klass, callbackInfos);
                callbackTypeCache.put(klass, 2);
                return 2;
            }
        }
        // Reached by annotated classes and by classes with no EventObserver supertype.
        callbackTypeCache.put(klass, 1);
        return 1;

    }
}
