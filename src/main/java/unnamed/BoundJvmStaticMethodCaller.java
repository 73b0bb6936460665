package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a @JvmStatic method of an object statically, its receiver already bound. */
public final class BoundJvmStaticMethodCaller extends AbstractMethodInvoker implements ReflectiveCaller {
    public BoundJvmStaticMethodCaller(Method method, boolean requiresInstance, int defaults) {
        super(method, requiresInstance, defaults);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // The arguments are checked as given, and the static call then gets no receiver.
        checkArguments(args);
        return invokeMethod(null, args);
    }
}
