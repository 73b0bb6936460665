package unnamed;

import android.view.Choreographer;

/** Posts its owner's timer frame callback once until it runs. */
public final class FrameCallbackPoster {
    public final Owner owner;
    /**
     * Stays true from posting until the callback runs, so the callback is posted at most once.
     */
    public boolean callbackPosted;

    public FrameCallbackPoster(Choreographer.FrameCallback frameCallback) {
        // Each poster wraps exactly one callback in its owner.
        this.owner = new Owner(frameCallback);
    }

    /** The timers' frame callback. */
    public static final class Owner {
        public final Choreographer.FrameCallback frameCallback;

        Owner(Choreographer.FrameCallback frameCallback) {
            this.frameCallback = frameCallback;
        }
    }
}
