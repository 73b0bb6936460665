package unnamed;

import android.graphics.BitmapFactory;

/** How many bytes a decoded bitmap needs. */
public interface BitmapSizer {
    /**
     * The size depends on both the target dimensions and the decode options.
     */
    Object computeSize(int width, int height, BitmapFactory.Options options);
}
