package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

/** A screen's transition progress. */
public final class SlideEvent extends Event {
    public final float progress;
    public final boolean closing;
    public final boolean goingForward;
    /**
     * React Native may merge events that share this key.
     */
    public final short coalescingKey;

    public SlideEvent(int surfaceId, int viewId, float progress, boolean closing, boolean goingForward, short coalescingKey) {
        super(surfaceId, viewId);
        this.progress = progress;
        this.closing = closing;
        this.goingForward = goingForward;
        this.coalescingKey = coalescingKey;
    }

    @Override
    public String getEventName() {
        // The name JavaScript listens for; renaming it stops delivery to those listeners.
        return "topTransitionProgress";
    }

    @Override
    public short getCoalescingKey() {
        return coalescingKey;
    }

    @Override
    public WritableMap getEventData() {
        WritableMap map = Arguments.createMap();
        // The float progress is widened to a double.
        map.putDouble("progress", progress);
        // Booleans reach JavaScript as 1 or 0, not true or false.
        map.putInt("closing", closing ? 1 : 0);
        map.putInt("goingForward", goingForward ? 1 : 0);
        return map;
    }
}
