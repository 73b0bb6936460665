package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

/** React's choreographer: posts frame callbacks of a type; instance is null until initialized. */
public final class FrameScheduler {
    /**
     * Null until something assigns it, so callers must check before posting.
     */
    public static FrameScheduler instance;
    public final List<Choreographer.FrameCallback> posted = new ArrayList<>();

    /**
     * The type is ignored. Each callback is recorded and then posted straight to the platform
     * Choreographer.
     */
    public void post(FrameCallbackType type, Choreographer.FrameCallback callback) {
        posted.add(callback);
        Choreographer.getInstance().postFrameCallback(callback);
    }
}
