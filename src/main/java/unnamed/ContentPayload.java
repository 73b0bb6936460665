package unnamed;

/** A content payload, as the platform's ContentInfo. */
public final class ContentPayload {
    public final PayloadImpl impl;

    public ContentPayload(PayloadImpl impl) {
        // Wraps impl as given; the payload holds no other state.
        this.impl = impl;
    }
}
