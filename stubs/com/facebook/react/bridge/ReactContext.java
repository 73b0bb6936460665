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
  private final java.util.Map<Class<?>, Object> nativeModules = new java.util.HashMap<>();
  private final java.util.Map<Class<?>, Object> jsModules = new java.util.HashMap<>();

  public ReactContext(Context base, int surfaceId) {
    super(base);
    this.surfaceId = surfaceId;
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  /**
   * Only records the activity, and pause does nothing; React Native's ReactContext also notifies
   * its lifecycle listeners of both.
   */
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

  public <T> void registerNativeModule(Class<T> type, T module) {
    nativeModules.put(type, module);
  }

  // The module of the type, or null when none is registered.
  public <T> T getNativeModule(Class<T> type) {
    return type.cast(nativeModules.get(type));
  }

  // With a JS module registered, JS is there to receive calls.
  public boolean hasActiveReactInstance() {
    return !jsModules.isEmpty();
  }

  public <T> void registerJSModule(Class<T> type, T module) {
    jsModules.put(type, module);
  }

  public <T> T getJSModule(Class<T> type) {
    return type.cast(jsModules.get(type));
  }
}
