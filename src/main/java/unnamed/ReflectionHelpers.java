package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Method;

/** Helpers of property reflection, and a completed task. */
public final class ReflectionHelpers {
    private ReflectionHelpers() {}

    /** The caller of an accessor; this model has no inline-class parameters to box, so the caller serves as is. */
    public static ReflectiveCaller wrapCaller(Declaration accessor, ReflectiveCaller caller, boolean isDefault) {
        return caller;
    }

    /** The Java class of a class container, null for anything else. */
    public static Class<?> toJavaClass(Declaration declaration) {
        return declaration instanceof DeclarationContainer ? ((DeclarationContainer) declaration).jClass : null;
    }

    public static Method getUnboxMethod(Class<?> inlineClass, PropertyDescriptorImpl descriptor) {
        try {
            // getDeclaredMethod searches only the class's own methods, by the exact name
            // "unbox-impl".
            return inlineClass.getDeclaredMethod("unbox-impl");
        } catch (NoSuchMethodException e) {
            // This is an Error, not an exception, so catch (Exception) blocks let it through.
            throw new ReflectionInternalError("No unbox method found in inline class: " + inlineClass + " (calling " + descriptor.getName() + ")");
        }
    }

    public static <T> Task<T> completedTask(T result) {
        // The task is already complete with the result.
        return Tasks.forResult(result);
    }
}
