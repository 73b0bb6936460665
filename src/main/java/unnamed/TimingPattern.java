package unnamed;

/** A vibration pattern: its timings and amplitudes, and the timings for SDKs without amplitudes. */
public final class TimingPattern {
    public final long[] timings;
    public final int[] amplitudes;
    /**
     * The arrays are stored as passed, not copied, so later changes show through.
     */
    public final long[] oldSdkPattern;

    public TimingPattern(long[] timings, int[] amplitudes, long[] oldSdkPattern) {
        this.timings = timings;
        this.amplitudes = amplitudes;
        this.oldSdkPattern = oldSdkPattern;
    }
}
