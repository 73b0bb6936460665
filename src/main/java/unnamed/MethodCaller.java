package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Calls an accessor method with the receiver as the first argument. Kind 0 calls it on that receiver, kind 1
 * (a @JvmStatic method of an object) drops the receiver and calls it statically, kind 2 calls a static method
 * with all the arguments.
 */
public final class MethodCaller extends AbstractMethodInvoker implements ReflectiveCaller {
    public final int kind;

    public MethodCaller(Method method, boolean jvmStatic, int defaults, int kind) {
        super(method, kind != 2, defaults);
        this.kind = kind;
    }

    public MethodCaller(Method method) {
        this(method, false, 6, 0);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        if (kind == 2) {
            return invokeMethod(null, args);
        }
        // Drops the receiver slot, and kind 1 passes no receiver at all, e.g. args {obj, 5} call
        // the method with {5}.
        Object[] rest = Arrays.copyOfRange(args, 1, args.length);
        return invokeMethod(kind == 0 ? args[0] : null, rest);
    }
}
