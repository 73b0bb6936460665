// Stand-in for React Native's FrameTimingSequence: one frame's timings for the inspector.
package com.facebook.react.devsupport.inspector;

public class FrameTimingSequence {
  public final long id;

  public FrameTimingSequence(long id) {
    this.id = id;
  }
}
