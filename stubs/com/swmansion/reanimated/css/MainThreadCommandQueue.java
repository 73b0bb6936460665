// Stand-in for reanimated's MainThreadCommandQueue: counts its flushes.
package com.swmansion.reanimated.css;

public class MainThreadCommandQueue {
  public int flushes;

  // Flushes the queued commands.
  public static void flush(MainThreadCommandQueue queue) {
    queue.flushes++;
  }
}
