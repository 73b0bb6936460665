package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Switches of the bitmap decoder. */
public final class DecodeFlags {
    /**
     * No instances; the flag is global and atomic across threads.
     */
    private DecodeFlags() {}

    /** Whether API 34's hardware gainmap decode goes through a software copy. */
    public static final AtomicBoolean GAINMAP_WORKAROUND = new AtomicBoolean(true);
}
