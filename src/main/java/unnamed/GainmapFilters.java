package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/** Filters for gainmap copies. */
public final class GainmapFilters {
    /**
     * Blocks instances. In ALPHA_FILTER, a pixel with alpha 128 becomes gray 128 and fully opaque.
     */
    private GainmapFilters() {}

    /** Moves the alpha channel into red, green and blue, with full alpha. */
    public static final ColorMatrixColorFilter ALPHA_FILTER = new ColorMatrixColorFilter(new ColorMatrix(new float[]{
            0, 0, 0, 1, 0,
            0, 0, 0, 1, 0,
            0, 0, 0, 1, 0,
            0, 0, 0, 0, 255}));
}
