package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.events.EventDispatcher;

/** A native screen view and the dispatcher its events go through, if any. */
public class ReactView extends FrameLayout {
    /**
     * Null until it is set, so users of the getter must handle a missing dispatcher.
     */
    public EventDispatcher reactEventDispatcher;

    public ReactView(Context context) {
        super(context);
    }

    public EventDispatcher getReactEventDispatcher() {
        return reactEventDispatcher;
    }
}
