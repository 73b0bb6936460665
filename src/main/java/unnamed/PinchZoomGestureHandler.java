/*
 * Turns a touch stream into a pinch scale factor, its rate of change and a focal point. The first
 * ACTION_DOWN primes a ScaleDetector; every event then runs the detector's span logic inline,
 * multiplying scaleFactor by each move's span ratio. Afterwards the detector focus is mapped to
 * view coordinates through the orchestrator. The detector reaches back into this handler through
 * listener.target. Once the span drifts touchSlop away from where scaling began, it activates the
 * handler, which restarts the scale at 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Pinch gesture handler tracking the scale factor, its velocity and the focal point.
 */
public final class PinchZoomGestureHandler extends GestureHandler {
    /**
     * Focal point after mapping; NaN until then, after onReset, and whenever no orchestrator is
     * present.
     */
    public float focusX;
    public float focusY;
    public ScaleDetector gestureDetector;
    /**
     * Span at the moment detector scaling began; activation waits until the live span moves
     * touchSlop away from it.
     */
    public float lastScale;
    public float touchSlop;

    /**
     * Product of per-move span ratios since the last reset, starting at 1.0; ratios 1.1 then 1.05
     * give 1.155.
     */
    public double scaleFactor;

    /**
     * Change of scaleFactor per second over the last move; left unchanged when two events share a
     * timestamp.
     */
    public double scaleVelocity;

    public final NativeViewHelper listener;
    /**
     * Neutral progress: scale 1 and no velocity. Called on ACTION_DOWN, onReset and activation.
     */
    @Override
    public final void resetProgress() {
        this.scaleVelocity = 0.0d;
        this.scaleFactor = 1.0d;
    }

    @Override
    public final void activate(boolean force) {
        // Progress is cleared unless the state is already 4, so a handler activated while tracking
        // reports scale relative to the activation moment.
        if (this.state != 4) {
            resetProgress();
        }
        super.activate(force);
    }

    public final boolean scalable = true;

    @Override
    public final boolean isScalable() {
        return scalable;
    }

    @Override
    public final void onTouchEvent(MotionEvent originEvent, MotionEvent event) {
        float log10;
        PointF copy;
        ScaleListener scaleListener;
        int i = 0;
        // Only in state 0: ACTION_DOWN builds a fresh detector and seeds the focus from
        // originEvent, and ACTION_POINTER_DOWN calls begin.
        if (this.state == 0) {
            int actionMasked = event.getActionMasked();
            if (actionMasked != MotionEvent.ACTION_DOWN) {
                if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    begin();
                }
            } else {
                View view = this.view;
                Context context = view.getContext();
                resetProgress();
                this.gestureDetector = new ScaleDetector(context, this.listener);
                this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                this.focusX = originEvent.getX();
                this.focusY = originEvent.getY();
            }
        }
        ScaleDetector scaleDetector = this.gestureDetector;
        detect:
        if (scaleDetector != null) {
            int i2 = scaleDetector.spanSlop;
            NativeViewHelper scaleListener2 = scaleDetector.listener;
            scaleDetector.eventTime = event.getEventTime();
            int actionMasked = event.getActionMasked();
            if (scaleDetector.useFlingDetector) {
                scaleDetector.flingDetector.onTouchEvent(event);
            }
            int pointerCount = event.getPointerCount();
            // i becomes 1 while the stylus primary button is held, which drives button-based
            // scaling.
            if ((event.getButtonState() & MotionEvent.BUTTON_STYLUS_PRIMARY) != 0) {
                i = 1;
            }
            int i3 = scaleDetector.state;
            // z marks button-driven scaling (detector state 2) whose button was released; z2
            // treats that like ACTION_UP or ACTION_CANCEL as a stream end.
            boolean z = i3 == 2 && i == 0;
            boolean z2 = actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL || z;
            // A down or stream end clears any running scale. At a stream end the rest of the
            // detector logic is skipped, but the focus mapping and ACTION_UP handling below still
            // run.
            if (actionMasked == MotionEvent.ACTION_DOWN || z2) {
                if (scaleDetector.inProgress) {
                    scaleListener2.getClass();
                    scaleDetector.inProgress = false;
                    scaleDetector.previousSpan = 0.0f;
                    scaleDetector.state = 0;
                } else if (scaleDetector.isQuickScale() && z2) {
                    scaleDetector.inProgress = false;
                    scaleDetector.previousSpan = 0.0f;
                    scaleDetector.state = 0;
                }
                if (z2) {
                    break detect;
                }
            }
            // Pressing the stylus button outside a scale starts button-driven scaling anchored at
            // the current event position.
            if (!scaleDetector.inProgress && scaleDetector.enabled && !scaleDetector.isQuickScale() && !z2 && i != 0) {
                scaleDetector.state = 2;
                scaleDetector.startFocusX = event.getX();
                scaleDetector.startFocusY = event.getY();
                scaleDetector.previousSpan = 0.0f;
            }
            // On ACTION_POINTER_UP the lifting pointer is left out via actionIndex, and the
            // divisor i4 drops by one.
            boolean z3 = actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_POINTER_UP || actionMasked == MotionEvent.ACTION_POINTER_DOWN || z;
            boolean z4 = actionMasked == MotionEvent.ACTION_POINTER_UP;
            int actionIndex = z4 ? event.getActionIndex() : -1;
            int i4 = z4 ? pointerCount - 1 : pointerCount;
            if (scaleDetector.isQuickScale()) {
                float f = scaleDetector.startFocusX;
                float f2 = scaleDetector.startFocusY;
                scaleDetector.increasing = event.getY() < f2;
                scaleDetector.focusX = f;
                scaleDetector.focusY = f2;
            } else {
                float f3 = 0.0f;
                float f4 = 0.0f;
                // Focus is the mean of the remaining pointers: (100,200) and (300,400) give
                // (200,300).
                for (int i5 = 0; i5 < pointerCount; i5++) {
                    if (actionIndex != i5) {
                        f3 += event.getX(i5);
                        f4 += event.getY(i5);
                    }
                }
                float f5 = i4;
                scaleDetector.focusX = f3 / f5;
                scaleDetector.focusY = f4 / f5;
            }
            float f6 = 0.0f;
            float f7 = 0.0f;
            // Span is twice the mean distance from the focus on each axis. The two-finger example
            // gives 200 per axis and hypot(200, 200) ≈ 282.8. Quick scale uses the vertical span
            // only.
            for (int i6 = 0; i6 < pointerCount; i6++) {
                if (actionIndex != i6) {
                    f6 += Math.abs(event.getX(i6) - scaleDetector.focusX);
                    f7 += Math.abs(event.getY(i6) - scaleDetector.focusY);
                }
            }
            float f8 = i4;
            float f9 = (f7 / f8) * 2.0f;
            if (scaleDetector.isQuickScale()) {
                log10 = f9;
            } else {
                log10 = (float) Math.hypot((f6 / f8) * 2.0f, f9);
            }
            // z5 remembers that scaling ran before this event, so a scale interrupted by a pointer
            // change restarts below without the slop check.
            boolean z5 = scaleDetector.inProgress;
            if (!scaleDetector.isQuickScale() && (scaleDetector.inProgress && (log10 < 0.0f || z3))) {
                scaleListener2.getClass();
                scaleDetector.inProgress = false;
                scaleDetector.previousSpan = log10;
            }
            // After a pointer change all spans restart from the new value, so the next ratio does
            // not jump.
            if (z3) {
                scaleDetector.span = log10;
                scaleDetector.referenceSpan = log10;
                scaleDetector.previousSpan = log10;
            }
            // Scaling starts once the span reaches the threshold (spanSlop in quick scale, 0
            // otherwise) and either was running already or moved more than spanSlop from
            // previousSpan.
            int i7 = scaleDetector.isQuickScale() ? i2 : 0;
            if (!scaleDetector.inProgress && log10 >= i7 && (z5 || Math.abs(log10 - scaleDetector.previousSpan) > i2)) {
                scaleDetector.span = log10;
                scaleDetector.referenceSpan = log10;
                scaleDetector.startTime = scaleDetector.eventTime;
                PinchZoomGestureHandler nativeViewHelper2 = (PinchZoomGestureHandler) scaleListener2.target;
                nativeViewHelper2.lastScale = scaleDetector.span;
                scaleDetector.inProgress = true;
            }
            if (actionMasked == MotionEvent.ACTION_MOVE) {
                scaleDetector.span = log10;
                if (scaleDetector.inProgress) {
                    scaleListener2.getClass();
                    PinchZoomGestureHandler nativeViewHelper3 = (PinchZoomGestureHandler) scaleListener2.target;
                    double d = nativeViewHelper3.scaleFactor;
                    float f12 = 1.0f;
                    // Quick scale turns the relative span change into 1 plus or minus half of it,
                    // with the sign set by z7. The factor stays 1 while referenceSpan is at most
                    // spanSlop.
                    if (scaleDetector.isQuickScale()) {
                        boolean z6 = scaleDetector.increasing;
                        boolean z7 = (z6 && scaleDetector.span < scaleDetector.referenceSpan) || (!z6 && scaleDetector.span > scaleDetector.referenceSpan);
                        float abs = Math.abs(1.0f - (scaleDetector.span / scaleDetector.referenceSpan)) * 0.5f;
                        if (!(scaleDetector.referenceSpan <= i2)) {
                            if (z7) {
                                f12 = 1.0f + abs;
                            } else {
                                f12 = 1.0f - abs;
                            }
                        }
                    } else {
                        // Two-finger ratio, e.g. 220 / 200 = 1.1 turns scaleFactor 2.0 into 2.2; a
                        // non-positive referenceSpan leaves the factor at 1.
                        float f13 = scaleDetector.referenceSpan;
                        if (f13 > 0) {
                            f12 = scaleDetector.span / f13;
                        }
                    }
                    double d2 = d * f12;
                    nativeViewHelper3.scaleFactor = d2;
                    // Elapsed milliseconds become seconds: 16 ms between events gives (2.2 − 2.0)
                    // / 0.016 = 12.5 per second.
                    double d3 = (scaleDetector.eventTime - scaleDetector.startTime) / 1000.0;
                    if (d3 > 0) {
                        nativeViewHelper3.scaleVelocity = (d2 - d) / d3;
                    }
                    // Only from state 2; activate then resets scaleFactor back to 1.
                    if (Math.abs(nativeViewHelper3.lastScale - scaleDetector.span) >= nativeViewHelper3.touchSlop && nativeViewHelper3.state == 2) {
                        nativeViewHelper3.activate(false);
                    }
                }
                // Reference span and start time move to this event, so each ratio is relative to
                // the previous move and the ratios multiply into scaleFactor.
                scaleDetector.referenceSpan = scaleDetector.span;
                scaleDetector.startTime = scaleDetector.eventTime;
            }
        }
        if (this.gestureDetector != null) {
            ScaleDetector scaleDetector2 = this.gestureDetector;
            copy = new PointF(scaleDetector2.focusX, scaleDetector2.focusY);
            // The detector focus passes through orchestrator.transformPoint; without an
            // orchestrator the focus becomes NaN.
            scaleListener = this.orchestrator;
            if (scaleListener != null) {
                scaleListener.transformPoint(getView(), copy);
            } else {
                copy.x = Float.NaN;
                copy.y = Float.NaN;
            }
            this.focusX = copy.x;
            this.focusY = copy.y;
        }
        // On ACTION_UP the handler fails if it never left state 0, ends in state 4, and cancels
        // otherwise.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int i8 = this.state;
            if (i8 == 0) {
                fail();
            } else if (i8 != 4) {
                cancel();
            } else {
                end();
            }
        }
    }

    @Override
    public final void onReset() {
        // Dropping the detector makes the next ACTION_DOWN build a new one and reread the touch
        // slop.
        this.gestureDetector = null;
        this.focusX = Float.NaN;
        this.focusY = Float.NaN;
        resetProgress();
    }
    public PinchZoomGestureHandler() {
        super();
        this.focusX = Float.NaN;
        this.focusY = Float.NaN;
        this.listener = new NativeViewHelper(this);
    }}
