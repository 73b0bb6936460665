/*
 * Calls an inline class's unbox method on the one bound receiver and returns its underlying value.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Reads a bound inline-class instance's underlying value through its unbox method. */
public final class BoundUnboxCaller extends AbstractMethodInvoker implements ReflectiveCaller {
    public final Object receiver;

    public BoundUnboxCaller(Method unboxMethod, Object receiver) {
        super(unboxMethod, false, 0);
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        // The method is invoked on the stored receiver, so args holds only the method's own
        // parameters.
        return invokeMethod(receiver, args);
    }
}
