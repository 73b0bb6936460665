/*
 * Static wrappers that each make one Android platform call and keep no state. They turn the
 * always-shown sign of an ICU DecimalFormat on or off, test a media metrics LogSessionId against
 * the none constant, and build a blur RenderEffect and set it on a RenderNode. They also create
 * media metrics builders, set single fields on them, and queue a SurfaceControl transaction for
 * the next frame.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.icu.text.DecimalFormat;
import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public abstract class AndroidApiHelpers {
    /**
     * Once set, positive numbers also carry a sign; for example 5 formats as +5 instead of 5.
     */
    public static void enableAlwaysShowSign(DecimalFormat decimalFormat) {
        decimalFormat.setSignAlwaysShown(true);
    }

    public static void disableAlwaysShowSign(DecimalFormat decimalFormat) {
        decimalFormat.setSignAlwaysShown(false);
    }

    /**
     * Compares with equals against LOG_SESSION_ID_NONE, not by identity; a null argument throws
     * NullPointerException at the equals call.
     */
    public static boolean isNoneSession(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static RenderEffect createBlurEffect(float radiusX, float radiusY, RenderEffect inputEffect) {
        // CLAMP is fixed as the edge treatment, so samples taken past the input's bounds repeat
        // the nearest edge pixel during the blur.
        return RenderEffect.createBlurEffect(radiusX, radiusY, inputEffect, Shader.TileMode.CLAMP);
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        // The transaction is applied together with the next frame drawn for the attached surface,
        // not at the moment of this call.
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    public static void setTrackLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static void setTrackLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }
}
