package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Calls a member with arguments. */
public interface ReflectiveCaller {
    /**
     * The checked exceptions of reflective invocation are declared, so callers must handle them.
     */
    Object call(Object[] args) throws IllegalAccessException, InvocationTargetException;
}
