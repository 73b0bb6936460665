/*
 * Answers calls on a dynamic proxy that stands for an annotation, routing each by method name
 * alone. annotationType, toString and hashCode come from the class and the two holders, equals
 * compares member values, and any other name is looked up in values; a name not found there fails.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Answers the calls on an annotation instance made from a map of its member values. */
public final class ProxyInvocationHandler implements InvocationHandler {
    private final Class<?> annotationClass;
    private final Map<String, Object> values;
    private final ValueHolder toString;
    private final ValueHolder hashCode;
    private final List<Method> methods;

    public ProxyInvocationHandler(Class<?> annotationClass, Map<String, Object> values, ValueHolder toString, ValueHolder hashCode,
            List<Method> methods) {
        this.annotationClass = annotationClass;
        this.values = values;
        this.toString = toString;
        this.hashCode = hashCode;
        this.methods = methods;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (name.equals("annotationType")) {
            return annotationClass;
        }
        if (name.equals("toString")) {
            return toString.getValue();
        }
        if (name.equals("hashCode")) {
            return hashCode.getValue();
        }
        // Needs exactly one argument; any other call named equals falls through to the value
        // lookup.
        if (name.equals("equals") && args != null && args.length == 1) {
            return isEqual(args[0]);
        }
        // containsKey is used, so a member stored as null still answers null instead of failing.
        if (values.containsKey(name)) {
            return values.get(name);
        }
        throw new ReflectionInternalError("Method is not supported: " + method + " (args: " + Arrays.toString(args) + ")");
    }

    private boolean isEqual(Object other) throws Exception {
        if (!annotationClass.isInstance(other)) {
            return false;
        }
        for (Method method : methods) {
            // deepEquals compares arrays by contents, so two distinct int[]{1, 2} match; the other
            // object is read by invoking each listed accessor, whether or not it is a proxy.
            if (!Objects.deepEquals(values.get(method.getName()), method.invoke(other))) {
                return false;
            }
        }
        return true;
    }
}
