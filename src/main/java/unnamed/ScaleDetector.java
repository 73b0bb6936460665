package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

/** A scale gesture detector's state; quick (double-tap) and stylus scaling stay off. */
public final class ScaleDetector {
    public final NativeViewHelper listener;
    public final int spanSlop;
    public final boolean useFlingDetector = false;
    public GestureDetector flingDetector;
    public final boolean enabled = false;
    public int state;
    public boolean inProgress;
    public boolean increasing;
    public long eventTime;
    public long startTime;
    public float focusX;
    public float focusY;
    public float startFocusX;
    public float startFocusY;
    public float span;
    public float referenceSpan;
    public float previousSpan;

    public ScaleDetector(Context context, NativeViewHelper listener) {
        this.listener = listener;
        this.spanSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
    }

    /** Whether an anchored (double-tap or stylus) scale is in progress. */
    public boolean isQuickScale() {
        return state != 0;
    }
}
