// Stand-in for React Native's Event: an event for one view of one surface.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public abstract class Event {
  private final int surfaceId;
  private final int viewTag;

  protected Event(int surfaceId, int viewTag) {
    this.surfaceId = surfaceId;
    this.viewTag = viewTag;
  }

  public final int getSurfaceId() {
    return surfaceId;
  }

  public final int getViewTag() {
    return viewTag;
  }

  public abstract String getEventName();

  /** Events of one view with the same key may be merged; 0 by default. */
  public short getCoalescingKey() {
    return 0;
  }

  /** The event's payload for JS; none by default. */
  public WritableMap getEventData() {
    return null;
  }
}
