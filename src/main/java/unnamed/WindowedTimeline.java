package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

/**
 * Timeline wrapper that marks every period a placeholder; a live window's period also loses its ads.
 */
public final class WindowedTimeline extends ForwardingTimeline {
   public final Timeline.Window window = new Timeline.Window();

   public WindowedTimeline(Timeline timeline) {
      super(timeline);
   }

   @Override
   public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
      Timeline timeline = this.timeline;
      Timeline.Period result = timeline.getPeriod(periodIndex, period, setIds);
      // The window is looked up at position 0; a live window's period is reset with no ads and as a
      // placeholder, any other period is marked a placeholder.
      if (timeline.getWindow(result.windowIndex, this.window, 0L).isLive()) {
         result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
      } else {
         result.isPlaceholder = true;
      }

      return result;
   }
}
