package unnamed;

/** What an AC-4 presentation tells: its level (-1 until read) and channel count. */
public final class PresentationInfo {
    /**
     * -1 marks a level not yet read; channelCount starts at 0.
     */
    public int level = -1;
    public int channelCount;
}
