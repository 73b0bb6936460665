/*
 * Keeps a gesture handler's state as an int and moves it through fixed transitions; each of begin,
 * activate, end, cancel and fail does nothing from states it doesn't accept. Entering a finished
 * state (failed, cancelled or ended) calls onReset, which subclasses override, as they do
 * onTouchEvent.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A gesture handler: its view, orchestrator and state (0 undetermined, 1 failed, 2 began, 3 cancelled, 4 active, 5 end). */
public abstract class GestureHandler {
    public int state;
    public View view;
    public ScaleListener orchestrator;

    public View getView() {
        return view;
    }

    public abstract void onTouchEvent(MotionEvent originEvent, MotionEvent event);

    public void onReset() {
    }

    public void resetProgress() {
    }

    public boolean isScalable() {
        return false;
    }

    /** Activates a handler that has not finished. */
    public void activate(boolean force) {
        // From undetermined or began it goes to active; an active or finished handler is left
        // alone, whatever force is.
        if (state == 0 || state == 2) {
            moveToState(4);
        }
    }

    public final void begin() {
        // Only an undetermined handler begins; a repeated begin is ignored.
        if (state == 0) {
            moveToState(2);
        }
    }

    public final void end() {
        // Ending needs a handler that began or is active, so an undetermined one cannot end
        // directly.
        if (state == 2 || state == 4) {
            moveToState(5);
        }
    }

    public final void cancel() {
        // Cancel and fail both take any unfinished state, undetermined included.
        if (state == 0 || state == 2 || state == 4) {
            moveToState(3);
        }
    }

    public final void fail() {
        if (state == 0 || state == 2 || state == 4) {
            moveToState(1);
        }
    }

    private void moveToState(int newState) {
        state = newState;
        // No transition leaves 1, 3 or 5, so these methods call onReset once per finished handler.
        if (newState == 1 || newState == 3 || newState == 5) {
            onReset();
        }
    }
}
