// Stand-in for React Native's ReactHostInspectorTarget: keeps the frame timings recorded for the inspector.
package com.facebook.react.runtime;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import java.util.ArrayList;
import java.util.List;

public class ReactHostInspectorTarget {
  public final List<FrameTimingSequence> frames = new ArrayList<>();

  public void recordFrameTimings(FrameTimingSequence frame) {
    frames.add(frame);
  }
}
