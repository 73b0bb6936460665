package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A bandwidth meter: its network type, country, estimate, counters, sample window and reported samples. */
public class BandwidthEstimator {
    public final Context context;
    public int networkType;
    public boolean resetOnNetworkTypeChange = true;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;
    public final SampleWindow sampleWindow = new SampleWindow();
    public final List<long[]> reported = new ArrayList<>();

    public BandwidthEstimator(Context context) {
        this.context = context;
    }

    /** The starting estimate of a network type: 2G 500 kbit/s, 3G 1.5 Mbit/s, 4G 5 Mbit/s, 5G 10 Mbit/s, other 1 Mbit/s. */
    public long initialBitrateEstimate(int networkType) {
        // Types 9 and 10 share the top estimate, and any unlisted or unknown type falls to 1
        // Mbit/s.
        switch (networkType) {
            case 3:
                return 500_000;
            case 4:
                return 1_500_000;
            case 5:
                return 5_000_000;
            case 9:
            case 10:
                return 10_000_000;
            default:
                return 1_000_000;
        }
    }

    public void notifyBandwidthSample(long bytes, long bitrate, int elapsedMs) {
        // Each sample is kept as {bytes, bitrate, elapsedMs}, in that order, with elapsedMs
        // widened to long.
        reported.add(new long[] {bytes, bitrate, elapsedMs});
    }
}
