package unnamed;

/** An Ogg stream reader: its sample rate. */
public final class GranuleStreamReader {
    /**
     * Stored as given; zero is not rejected here.
     */
    public final long sampleRate;

    public GranuleStreamReader(long sampleRate) {
        this.sampleRate = sampleRate;
    }
}
