/*
 * Sends one int to React Native as a topValueChange event for a view on a surface; the payload map
 * holds just the value key.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

/** An event carrying one int value, of a kind. */
public final class IntValueEvent extends Event {
    public final int value;
    public final int kind;

    public IntValueEvent(int surfaceId, int viewTag, int value, int kind) {
        super(surfaceId, viewTag);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String getEventName() {
        // The name is the same whatever the kind is.
        return "topValueChange";
    }

    @Override
    public WritableMap getEventData() {
        WritableMap map = Arguments.createMap();
        map.putInt("value", value);
        return map;
    }
}
