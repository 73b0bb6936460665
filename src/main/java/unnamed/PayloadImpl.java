package unnamed;

import android.view.ContentInfo;

/** A payload backed by the platform's ContentInfo. */
public final class PayloadImpl {
    public final ContentInfo info;

    /**
     * Needs API 31 or later, where ContentInfo was added.
     */
    public PayloadImpl(ContentInfo info) {
        this.info = info;
    }
}
