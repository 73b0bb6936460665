package unnamed;

/** Turns a decoded resource into a drawable resource. */
public interface DrawableTranscoder {
    /**
     * The options decide how the decoded resource becomes a drawable.
     */
    CachedResource wrapDrawable(CachedResource resource, DecodeOptions options);
}
