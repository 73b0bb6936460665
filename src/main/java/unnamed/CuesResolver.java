package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.collect.ImmutableList;

/**
 * Resolves the cues shown at a time from the cues added with their timing.
 */
public interface CuesResolver {
    boolean addCues(CuesWithTiming cues, long currentPositionUs);
    long getPreviousCueChangeTimeUs(long timeUs);
    long getNextCueChangeTimeUs(long timeUs);
    /**
     * Times here are microseconds, matching the Us-suffixed timing of CuesWithTiming.
     */
    void discardCuesBeforeTimeUs(long timeUs);
    ImmutableList<Cue> getCuesAtTimeUs(long timeUs);
    void clear();
}
