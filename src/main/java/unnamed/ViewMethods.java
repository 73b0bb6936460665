package unnamed;

import android.view.View;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewMethods {
    private ViewMethods() {}

    /** View's boolean setter for force-dark, looked up once; null where the platform lacks it. */
    public static final Lazy<Method> SET_FORCE_DARK_ALLOWED = LazyKt.lazy(() -> {
        try {
            // Lazy keeps the result, null included, so this lookup runs only once.
            return View.class.getMethod("setForceDarkAllowed", boolean.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    });
}
