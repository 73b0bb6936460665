package unnamed;

import com.bumptech.glide.load.Option;

/**
 * Base strategy deciding how a decoded image is sampled and scaled to a requested size.
 */
public abstract class DownsampleStrategy {

    public static final DownsampleStrategyImpl STRATEGY_0 = new DownsampleStrategyImpl(0);

    public static final boolean FLAG_ENABLED = true;

    /** Option holding the strategy to use, with {@link #STRATEGY_1} as its default. */
    public static final Option STRATEGY_KEY;

    public static final DownsampleStrategyImpl STRATEGY_1 = new DownsampleStrategyImpl(1);

    public static final DownsampleStrategyImpl STRATEGY_2 = new DownsampleStrategyImpl(2);

    public static final DownsampleStrategyImpl STRATEGY_3 = new DownsampleStrategyImpl(3);

    static {
        STRATEGY_KEY = Option.memory(
                "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", STRATEGY_1);
    }

    public abstract int getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth,
                                          int requestedHeight);

    public abstract float computeScaleFactor(int sourceWidth, int sourceHeight,
                                             int requestedWidth, int requestedHeight);
}
