// Stand-in for React Native's ReactContext: the app context, the current activity and the event dispatcher.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.uimanager.events.EventDispatcher;

public class ReactContext extends ContextWrapper {
  private final EventDispatcher eventDispatcher = new EventDispatcher();
  private final int surfaceId;
  private Activity currentActivity;

  public ReactContext(Context base, int surfaceId) {
    super(base);
    this.surfaceId = surfaceId;
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public void onHostResume(Activity activity) {
    currentActivity = activity;
  }

  public void onHostPause() {}

  public EventDispatcher getEventDispatcher() {
    return eventDispatcher;
  }

  public int getSurfaceId() {
    return surfaceId;
  }
}
