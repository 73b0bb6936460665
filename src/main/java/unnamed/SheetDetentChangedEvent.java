/*
 * A React Native event named topSheetDetentChanged that carries a detent index and whether that
 * detent is stable; the first two constructor arguments go to Event.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class SheetDetentChangedEvent extends Event {
    public final int index;
    public final boolean isStable;

    public SheetDetentChangedEvent(int i, int i2, int i3, boolean z) {
        super(i, i2);
        this.index = i3;
        this.isStable = z;
    }

    /**
     * Every instance returns the same key 0, so coalescing never tells two of these events apart
     * by key.
     */
    @Override
    public final short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("index", this.index);
        createMap.putBoolean("isStable", this.isStable);
        return createMap;
    }

    @Override
    public final String getEventName() {
        return "topSheetDetentChanged";
    }
}
