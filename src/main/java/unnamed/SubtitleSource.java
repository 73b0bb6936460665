package unnamed;

import java.util.List;

/** Subtitles over time: their event times and the cues at a time. */
public interface SubtitleSource {
    /**
     * The number of event times; getSampleTimeUs takes indices below it.
     */
    int getSampleCount();

    long getSampleTimeUs(int index);

    int findIndex(long timeUs);

    List buildCues(long timeUs);
}
