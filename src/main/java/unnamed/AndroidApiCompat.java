/*
 * Static helpers that each wrap one Android framework call or constructor. Callers use them for
 * notification delegation, font family and fallback builders, surface transactions, window insets
 * builders and render node setup. The render node helpers act on a node passed in: a caller
 * creates one with createOffscreenLayerNode, then sets its bounds, alpha and overlapping flag.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.SurfaceControl;
import android.view.WindowInsets;

public abstract class AndroidApiCompat {

    public static void emptyStubAlt() {}

    public static void emptyStub() {}

    public static void clearNotificationDelegate(NotificationManager manager) {
        // Passing null removes any delegate previously set on this manager.
        manager.setNotificationDelegate(null);
    }

    public static void setGmsNotificationDelegate(NotificationManager manager) {
        // Delegates notification posting to a fixed package name, not one supplied by the caller.
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static FontFamily.Builder fontFamilyBuilderOf(Font font) {
        // Builds exactly the same object as newFontFamilyBuilder.
        return new FontFamily.Builder(font);
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static RenderNode createOffscreenLayerNode() {
        // The string is only the node's debug name; the node has no bounds until one of the
        // position helpers is called.
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static void setRenderNodePosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setRenderNodePositionAtOrigin(RenderNode renderNode, int right, int bottom) {
        // Anchoring at the origin makes right and bottom act as width and height, so right 200 and
        // bottom 100 give a 200 by 100 node.
        renderNode.setPosition(0, 0, right, bottom);
    }

    public static void setRenderNodeAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        // Declaring overlapping content makes the renderer apply the node's alpha to the
        // composited layer instead of to each drawn element.
        renderNode.setHasOverlappingRendering(true);
    }

  public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
    return new Typeface.CustomFallbackBuilder(fontFamily);
  }

  public static void applySystemFallback(Typeface.CustomFallbackBuilder builder, String fallbackFamilyName) {
    // Appends the system fallback chain for the named family after the custom families.
    builder.setSystemFallback(fallbackFamilyName);
  }
}
