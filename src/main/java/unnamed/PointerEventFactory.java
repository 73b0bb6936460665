/*
 * Static factory that builds a PointerEvent from a name, a view id, a pointer state and a motion
 * event.
 */
package unnamed;

import android.view.MotionEvent;

public final class PointerEventFactory {
    private PointerEventFactory() {}

    public static PointerEvent create(String name, int viewId, PointerState state, MotionEvent event, Object coalescingKey) {
        return new PointerEvent(name, viewId, state, event);
    }
}
