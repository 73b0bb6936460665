package unnamed;

/** An AC-4 sync frame's sample rate, size in bytes and sample count. */
public final class SyncFrameInfo {
    public final int sampleRate;
    public final int frameSize;
    /**
     * Duration is sampleCount / sampleRate: 2048 samples at 48000 Hz last about 42.7 ms.
     */
    public final int sampleCount;

    public SyncFrameInfo(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
