// Stand-in for React Native's JavaTimerManager: its context, whether timers are paused, and restarts.
package com.facebook.react.modules.core;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
  public final Context context;
  public final AtomicBoolean isPaused = new AtomicBoolean(true);
  public int timerRestarts;
  public int idleRestarts;

  public JavaTimerManager(Context context) {
    this.context = context;
  }

  // Restarts the timers.
  public void restartTimers() {
    timerRestarts++;
  }

  // Restarts the idle callbacks.
  public void restartIdleCallbacks() {
    idleRestarts++;
  }
}
