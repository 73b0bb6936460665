/*
 * Static helpers around the platform back-gesture API: find a view's OnBackInvokedDispatcher, wrap
 * a Runnable as an OnBackInvokedCallback, and register or unregister it. Dispatcher and callback
 * are passed as Object and cast on use, so any other type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {

    public static OnBackInvokedDispatcher findDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(Runnable action) {
        Objects.requireNonNull(action);
        return new RunnableCallback(3, action);
    }

    /**
     * Registers at PRIORITY_OVERLAY, ahead of default-priority callbacks.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
