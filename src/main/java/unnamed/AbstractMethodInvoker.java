/*
 * Wraps a reflected Method with a flag for whether a receiver counts among the arguments. Callers
 * check an argument array with checkArguments, then hand the receiver and arguments to
 * invokeMethod, which calls Method.invoke.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a method reflectively, checking the argument count against its parameters. */
public abstract class AbstractMethodInvoker {
    public final Method method;
    public final boolean requiresInstance;
    public final int defaults;

    public AbstractMethodInvoker(Method method, boolean requiresInstance, int defaults) {
        this.method = method;
        this.requiresInstance = requiresInstance;
        this.defaults = defaults;
    }

    public void checkArguments(Object[] args) {
        // The receiver counts as one extra argument when requiresInstance is set: a method with
        // two parameters that needs an instance expects three values. The defaults field plays no
        // part in this count.
        int expected = method.getParameterTypes().length + (requiresInstance ? 1 : 0);
        if (args.length != expected) {
            throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + args.length + " were provided.");
        }
    }

    public Object invokeMethod(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Per Method.invoke, an exception thrown by the called method arrives wrapped in
        // InvocationTargetException.
        return method.invoke(receiver, args);
    }
}
