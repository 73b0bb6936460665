/*
 * Reports a header's height to React Native as a topHeaderHeightChange event aimed at one view on
 * one surface; getEventData wraps the stored height in a fresh map under the headerHeight key.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

/** A screen header's new height, in dp. */
public final class HeightChangeEvent extends Event {
    public final double headerHeight;

    public HeightChangeEvent(double headerHeight, int surfaceId, int viewId) {
        super(surfaceId, viewId);
        this.headerHeight = headerHeight;
    }

    @Override
    public String getEventName() {
        return "topHeaderHeightChange";
    }

    @Override
    public WritableMap getEventData() {
        WritableMap map = Arguments.createMap();
        map.putDouble("headerHeight", headerHeight);
        return map;
    }
}
