/*
 * Clears a view's render effect by setting it to null; setRenderEffect needs Android 12 (API 31)
 * or later.
 */
package unnamed;

import android.view.View;

/** A view's render effect. */
public final class ViewEffects {
    private ViewEffects() {}

    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
