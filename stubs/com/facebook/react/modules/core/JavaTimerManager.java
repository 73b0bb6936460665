// Stand-in for React Native's JavaTimerManager: its context (u), whether timers are paused (C), and restarts.
package com.facebook.react.modules.core;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
  public final Context u;
  public final AtomicBoolean C = new AtomicBoolean(true);
  public int timerRestarts;
  public int idleRestarts;

  public JavaTimerManager(Context context) {
    this.u = context;
  }

  // Restarts the timers.
  public void a() {
    timerRestarts++;
  }

  // Restarts the idle callbacks.
  public void b() {
    idleRestarts++;
  }
}
