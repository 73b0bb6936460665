/*
 * Picks the scale Glide applies when decoding an image to a requested size, with one rule per
 * kind.
 */
package unnamed;

/** Glide's strategies by kind: 0 center inside, 1 center outside, 2 fit center, 3 none. */
public final class DownsampleStrategyImpl extends DownsampleStrategy {
    /** getSampleSizeRounding's result: round the sample size for quality (1) rather than memory (0). */
    public static final int QUALITY = 1;
    public final int kind;

    public DownsampleStrategyImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return QUALITY;
    }

    @Override
    public float computeScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        float widthPercentage = requestedWidth / (float) sourceWidth;
        float heightPercentage = requestedHeight / (float) sourceHeight;
        // Example: a 400x200 source into 100x100 gives 0.25 by width and 0.5 by height. Kinds 0
        // and 2 take 0.25 so the image fits, and kind 1 takes 0.5 so it covers the box.
        switch (kind) {
            case 0:
                // Kind 0 never enlarges: a source no bigger than the request on both sides keeps
                // scale 1.
                return sourceWidth <= requestedWidth && sourceHeight <= requestedHeight
                        ? 1f : Math.min(widthPercentage, heightPercentage);
            case 1:
                return Math.max(widthPercentage, heightPercentage);
            case 2:
                return Math.min(widthPercentage, heightPercentage);
            // Kind 3, and any other kind, keeps the source size.
            default:
                return 1f;
        }
    }
}
