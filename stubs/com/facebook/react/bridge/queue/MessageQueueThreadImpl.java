// Stand-in for React Native's MessageQueueThreadImpl: its thread start completes the future with the looper.
package com.facebook.react.bridge.queue;

import android.os.Looper;
import com.facebook.react.common.futures.SimpleSettableFuture;

public class MessageQueueThreadImpl {
  public static final Companion Companion = new Companion();

  public static final class Companion {
    // Hands the calling thread's looper to the future.
    public void publishLooper(SimpleSettableFuture future) {
      future.set(Looper.myLooper());
    }
  }
}
