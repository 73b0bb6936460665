package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/** Reads an inline class's underlying value through its unbox method, from the instance passed. */
public final class UnboxCaller extends AbstractMethodInvoker implements ReflectiveCaller {
    public final List<?> parameterTypes;

    public UnboxCaller(Method unboxMethod, List<?> parameterTypes) {
        super(unboxMethod, true, 0);
        this.parameterTypes = parameterTypes;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        // The instance is args[0]; the unbox method itself takes no arguments.
        return invokeMethod(args[0], new Object[0]);
    }
}
