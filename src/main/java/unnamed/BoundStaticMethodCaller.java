/*
 * Invokes a static method whose first parameter takes the bound receiver, so callers pass only the
 * remaining arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a static accessor with the bound receiver put before the arguments. */
public final class BoundStaticMethodCaller extends AbstractMethodInvoker implements ReflectiveCaller {
    public final Object receiver;

    public BoundStaticMethodCaller(Method method, boolean requiresInstance, Object receiver) {
        super(method, requiresInstance, 4);
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A new array with the receiver at index 0; for example, args (a, b) become (receiver, a,
        // b), and the check runs on this full array.
        Object[] all = new Object[args.length + 1];
        all[0] = receiver;
        System.arraycopy(args, 0, all, 1, args.length);
        checkArguments(all);
        return invokeMethod(null, all);
    }
}
