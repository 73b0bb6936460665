package unnamed;

import java.lang.reflect.Method;

/** A Java getter, and its setter if any, seen as a property. */
public final class JavaMethodSignature extends PropertySignature {
    public final Method getterMethod;
    public final Method setterMethod;

    /**
     * A property without a setter passes null for setterMethod. Neither argument is checked.
     */
    public JavaMethodSignature(Method getterMethod, Method setterMethod) {
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
    }
}
