/*
 * A React Native event for one view that carries the pointer state and the raw MotionEvent, under
 * the name it was built with.
 */
package unnamed;

import android.view.MotionEvent;

import com.facebook.react.uimanager.events.Event;

/** A pointer event of one view. */
public final class PointerEvent extends Event {
    public final String name;
    public final PointerState state;
    public final MotionEvent motionEvent;

    public PointerEvent(String name, int viewId, PointerState state, MotionEvent motionEvent) {
        // Passes -1 as the first Event argument, with the view id as the target.
        super(-1, viewId);
        this.name = name;
        this.state = state;
        this.motionEvent = motionEvent;
    }

    @Override
    public String getEventName() {
        // The name comes from the constructor, so this one class serves every kind of pointer
        // event.
        return name;
    }
}
