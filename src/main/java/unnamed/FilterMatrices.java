/*
 * Builds Android ColorMatrix objects for invert, grayscale, contrast, sepia and hue rotation, and
 * folds blur and drop-shadow filters into one RenderEffect. Each matrix is 4 by 5 in row-major
 * order: one row for each output R, G, B and A, with the fifth column holding an offset on the 0
 * to 255 scale.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import java.util.Map;

/** The color matrices of CSS filters (Filter Effects), and the render effect of blurs and drop shadows. */
public final class FilterMatrices {
    private FilterMatrices() {}

    /**
     * Each color becomes scale * c + 255 * amount. Amount 0 gives the identity, 1 gives 255 - c,
     * and 0.5 gives a flat 127.5.
     */
    public static ColorMatrix createInvertMatrix(float amount) {
        float scale = 1 - 2 * amount;
        float offset = amount * 255;
        return new ColorMatrix(new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0});
    }

    public static ColorMatrix createGrayscaleMatrix(float amount) {
        // Amount 0 gives the identity, because each diagonal weight sums to 1. Amount 1 or more
        // gives every channel the luminance 0.2126 R + 0.7152 G + 0.0722 B; amounts above 1 are
        // clamped to 1.
        float inverse = 1 - Math.min(1, amount);
        return new ColorMatrix(new float[]{
                0.2126f + 0.7874f * inverse, 0.7152f - 0.7152f * inverse, 0.0722f - 0.0722f * inverse, 0, 0,
                0.2126f - 0.2126f * inverse, 0.7152f + 0.2848f * inverse, 0.0722f - 0.0722f * inverse, 0, 0,
                0.2126f - 0.2126f * inverse, 0.7152f - 0.7152f * inverse, 0.0722f + 0.9278f * inverse, 0, 0,
                0, 0, 0, 1, 0});
    }

    public static ColorMatrix createContrastMatrix(float amount) {
        // Each color becomes amount * c + 255 * (0.5 - 0.5 * amount), which scales around
        // mid-gray. Amount 1 gives the identity, 0 gives a flat 127.5, and 2 gives 2c - 127.5.
        float offset = 255 * (-(0.5f * amount) + 0.5f);
        return new ColorMatrix(new float[]{amount, 0, 0, 0, offset, 0, amount, 0, 0, offset, 0, 0, amount, 0, offset, 0, 0, 0, 1, 0});
    }

    public static ColorMatrix createSepiaMatrix(float amount) {
        // As with grayscale, amount 0 keeps the identity and amount 1 or more applies the full
        // sepia weights.
        float inverse = 1 - Math.min(1, amount);
        return new ColorMatrix(new float[]{
                0.393f + 0.607f * inverse, 0.769f - 0.769f * inverse, 0.189f - 0.189f * inverse, 0, 0,
                0.349f - 0.349f * inverse, 0.686f + 0.314f * inverse, 0.168f - 0.168f * inverse, 0, 0,
                0.272f - 0.272f * inverse, 0.534f - 0.534f * inverse, 0.131f + 0.869f * inverse, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** A rotation of hue by the angle in degrees. */
    public static ColorMatrix createHueRotateMatrix(float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        // At 0 degrees, cos is 1 and sin is 0, so each diagonal weight sums to 1, the other
        // weights cancel, and the result is the identity.
        return new ColorMatrix(new float[]{
                0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f, 0, 0,
                0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.285f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f, 0, 0,
                0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** The filters chained into one render effect: blurs by their radius, color filters by their matrix; null for none. */
    public static RenderEffect createRenderEffect(ReadableArray filters) {
        // RenderEffect needs Android 12 (API 31). The result is null when the array is empty or
        // when no filter has a known key.
        RenderEffect chain = null;
        for (int i = 0; i < filters.size(); i++) {
            ReadableMap filter = filters.getMap(i);
            // Only the first entry of each filter map is read, and its key names the filter.
            Map.Entry<String, Object> entry = filter.getEntryIterator().next();
            RenderEffect effect;
            if (entry.getKey().equals("blur")) {
                float radius = ((Number) entry.getValue()).floatValue();
                // The first blur has no input; a later blur takes the chain built so far as its
                // input. DECAL leaves pixels outside the source bounds transparent.
                effect = chain == null ? RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL)
                        : RenderEffect.createBlurEffect(radius, radius, chain, Shader.TileMode.DECAL);
            } else if (entry.getKey().equals("dropShadow")) {
                ReadableMap shadow = (ReadableMap) entry.getValue();
                // A missing or zero standardDeviation yields the offset effect alone, with no
                // blur.
                float radius = shadow.hasKey("standardDeviation") ? (float) shadow.getDouble("standardDeviation") : 0f;
                RenderEffect offset = RenderEffect.createOffsetEffect((float) shadow.getDouble("offsetX"), (float) shadow.getDouble("offsetY"));
                effect = radius > 0 ? RenderEffect.createBlurEffect(radius, radius, offset, Shader.TileMode.DECAL) : offset;
            } else {
                // Any other key adds nothing and leaves the chain as it was.
                continue;
            }
            chain = effect;
        }
        return chain;
    }
}
