// Stand-in for React Native's ReactHostImpl. It runs no JS: it keeps the delegate and component factory it is
// given, starts a ReactContext and tells its listeners, gives surfaces a root view, and sends back presses straight
// to the default handler.
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import unnamed.LifecycleTracker;
import unnamed.StateLogger;

public class ReactHostImpl {
  private final Context context;
  private final ReactHostDelegate delegate;
  private final ComponentFactory componentFactory;
  public static final AtomicInteger counter = new AtomicInteger();
  /** The listeners addReactInstanceEventListener adds. */
  public final CopyOnWriteArrayList reactInstanceEventListeners = new CopyOnWriteArrayList<>();
  /** The executor background work goes to. */
  public Executor bgExecutor = Runnable::run;
  /** The lifecycle state. */
  public final LifecycleTracker reactLifecycleStateManager = new LifecycleTracker();
  /** The host's log. */
  public final StateLogger bridgelessReactStateTracker = new StateLogger();
  private Activity currentActivity;
  private ReactContext currentContext;
  private DefaultHardwareBackBtnHandler backHandler;

  public ReactHostImpl(Context context, ReactHostDelegate delegate, ComponentFactory componentFactory) {
    this.context = context;
    this.delegate = delegate;
    this.componentFactory = componentFactory;
  }

  public ReactHostDelegate getDelegate() {
    return delegate;
  }

  public ComponentFactory getComponentFactory() {
    return componentFactory;
  }

  public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
    reactInstanceEventListeners.add(listener);
  }

  public ReactContext getCurrentReactContext() {
    return currentContext;
  }

  /**
   * Runs at once, returns nothing and loads no JS. React Native's start returns a task that
   * finishes once the JS instance is up.
   */
  public synchronized void start() {
    if (currentContext != null) {
      return;
    }
    currentContext = new ReactContext(context, 1);
    for (Object listener : reactInstanceEventListeners) {
      ((ReactInstanceEventListener) listener).onReactContextInitialized(currentContext);
    }
  }

  public ReactSurfaceImpl createSurface(Context context, String moduleName, Bundle initialProperties) {
    return new ReactSurfaceImpl(this, context, moduleName, initialProperties);
  }

  public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
    backHandler = handler;
    currentActivity = activity;
    if (currentContext != null) {
      currentContext.onHostResume(activity);
    }
  }

  public void onHostPause(Activity activity) {
    if (currentContext != null) {
      currentContext.onHostPause();
    }
  }

  // With no JS to take the press, it goes straight to the default handler.
  public boolean onBackPressed() {
    if (backHandler == null) {
      return false;
    }
    backHandler.invokeDefaultOnBackPressed();
    return true;
  }

  // The current activity.
  public Activity getCurrentActivity() {
    return currentActivity;
  }
}
