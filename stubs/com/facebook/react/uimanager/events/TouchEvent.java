// Stand-in for React Native's TouchEvent: a touch on a view, with its phase and position.
package com.facebook.react.uimanager.events;

import android.view.MotionEvent;

public class TouchEvent extends Event {
  public final Object phase;
  public final long time;
  public final float x;
  public final float y;

  private TouchEvent(int surfaceId, int viewTag, Object phase, long time, float x, float y) {
    super(surfaceId, viewTag);
    this.phase = phase;
    this.time = time;
    this.x = x;
    this.y = y;
  }

  /**
   * The MotionEvent and coalescing keys are dropped, so every touch keeps coalescing key 0.
   */
  public static TouchEvent obtain(int surfaceId, int viewTag, Object phase, MotionEvent event, long time, float x, float y,
      Object coalescingKeys) {
    return new TouchEvent(surfaceId, viewTag, phase, time, x, y);
  }

  @Override
  public String getEventName() {
    return "topTouch" + phase;
  }
}
