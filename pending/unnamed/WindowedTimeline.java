package unnamed;

/**
 * Timeline wrapper that marks a period as a placeholder unless its window passes the a() check.
 */
public final class WindowedTimeline extends e12 {
   public final ua6 window = new ua6();

   public WindowedTimeline(va6 timeline) {
      super(timeline);
   }

   @Override
   public final PeriodHolder f(int periodIndex, PeriodHolder period, boolean setIds) {
      va6 timeline = this.e;
      PeriodHolder result = timeline.f(periodIndex, period, setIds);
      // The window is looked up at position 0; when the check passes, the period is reset with no
      // ads and its placeholder flag is set to true.
      if (timeline.m(result.windowIndex, this.window, 0L).a()) {
         result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, DefaultPeriodId.NO_ADS, true);
      } else {
         result.isPlaceholder = true;
      }

      return result;
   }
}
