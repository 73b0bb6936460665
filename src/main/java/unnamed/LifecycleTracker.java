package unnamed;

import com.facebook.react.common.LifecycleState;

/** A React host's lifecycle state and its log. */
public final class LifecycleTracker {
    /**
     * Typed Object, so any value fits. It starts at React's BEFORE_CREATE.
     */
    public Object state = LifecycleState.BEFORE_CREATE;
    public Object logger = new StateLogger();
}
