package unnamed;

import android.media.MediaCodecInfo;

/** The performance point decoders are checked against: 1280x720 at 60 frames a second. */
public final class PerformancePoints {
    private PerformancePoints() {}

    /**
     * Guarded by the class lock, since both methods are static synchronized.
     */
    private static MediaCodecInfo.VideoCapabilities.PerformancePoint current;

    public static synchronized void prepare() {
        // Made once; later calls keep the same object.
        if (current == null) {
            // Needs API 29 or later, where PerformancePoint was added.
            current = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
        }
    }

    public static synchronized MediaCodecInfo.VideoCapabilities.PerformancePoint current() {
        // Null until prepare has run.
        return current;
    }
}
