package unnamed;

import android.graphics.Bitmap;

/** A decoded or cropped bitmap and the sample size it was read at. */
public final class BitmapResult {
    public final Bitmap bitmap;
    public final int sampleSize;

    public BitmapResult() {
        // The empty result has no bitmap and a sample size of 1, meaning full resolution.
        this(null, 1);
    }

    public BitmapResult(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
    }
}
