package unnamed;

/** An Ogg seeker: the payload's byte range, its total granules and its stream reader. */
public final class GranuleSeeker {
    public final long payloadStart;
    public final long payloadEnd;
    public final long totalGranules;
    public final GranuleStreamReader streamReader;

    /**
     * Stored as given; the order of start and end and the sign of the total are not checked.
     */
    public GranuleSeeker(long payloadStart, long payloadEnd, long totalGranules, GranuleStreamReader streamReader) {
        this.payloadStart = payloadStart;
        this.payloadEnd = payloadEnd;
        this.totalGranules = totalGranules;
        this.streamReader = streamReader;
    }
}
