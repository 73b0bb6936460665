/*
 * A deferred action bound to an AudioPlayer and a boolean, whose action code picks what invoke
 * does. Code 0 switches audio sampling. If RECORD_AUDIO is not granted it only logs. Otherwise it
 * stores the flag and either creates an Android Visualizer on the player's audio session, if none
 * exists, or releases and clears the existing one. Any other code passes the boolean as 0 or 1 to
 * the player's setRepeatMode.
 */
package unnamed;

import android.media.audiofx.Visualizer;
import android.os.Looper;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.audio.AudioPlayer;

import kotlin.Unit;

public final class VisualizerToggleAction implements NoArgAction {
    public final int action;
    public final AudioPlayer player;
    public final boolean enabled;

    public VisualizerToggleAction(AudioPlayer audioPlayer, boolean z, int i) {
        this.action = i;
        this.player = audioPlayer;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        // For the repeat-mode branch, true becomes 1 and false becomes 0.
        int flag = this.enabled ? 1 : 0;
        AudioPlayer audioPlayer = this.player;
        switch (i) {
            case 0:
                ModuleHolder moduleHolder = audioPlayer.getModule();
                // Without a module holder the context is null, the permission check is skipped and
                // sampling is still switched.
                ReactApplicationContext reactContext = moduleHolder != null ? moduleHolder.appContext.getReactContext() : null;
                // checkSelfPermission returns 0 when the permission is granted, so any other
                // result means it is denied.
                if (reactContext != null && ContextPermissions.checkSelfPermission(reactContext, "android.permission.RECORD_AUDIO") != 0) {
                    Log.d(AudioPlayer.TAG, "'android.permission.RECORD_AUDIO' is required to use audio sampling. Please request this permission and try again.");
                } else {
                    audioPlayer.samplingEnabled = flag != 0;
                    Visualizer visualizer = audioPlayer.visualizer;
                    if (flag != 0) {
                        // An existing visualizer is kept, so enabling twice never creates a second
                        // one.
                        if (visualizer == null) {
                            PlayerEngine playerEngine = (PlayerEngine) (ExoPlayer) audioPlayer.player;
                            playerEngine.verifyApplicationThread();
                            LooperBoundValue sessionIdState = playerEngine.audioSessionIdState;
                            // Read the value kept for the looper of the calling thread
                            Looper looper = Looper.myLooper();
                            Object value;
                            // The session id is stored per looper. If the calling thread's looper
                            // is neither handler's, checkState fails.
                            if (looper == ((HandlerHolder) sessionIdState.primaryHandler).handler.getLooper()) {
                                value = sessionIdState.primaryValue;
                            } else {
                                Checks.checkState(looper == ((HandlerHolder) sessionIdState.secondaryHandler).handler.getLooper());
                                value = sessionIdState.secondaryValue;
                            }
                            int audioSessionId = (Integer) value;
                            Visualizer visualizer2 = new Visualizer(audioSessionId);
                            // Index 1 of getCaptureSizeRange is the largest supported capture
                            // size.
                            visualizer2.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
                            // Captures waveform data only, not FFT, at half the maximum capture
                            // rate, which is given in millihertz. For example, a maximum of 20000
                            // gives 10000, about ten captures per second.
                            visualizer2.setDataCaptureListener(new AudioSampleListener(audioPlayer), Visualizer.getMaxCaptureRate() / 2, true, false);
                            visualizer2.setEnabled(true);
                            audioPlayer.visualizer = visualizer2;
                        }
                    } else {
                        if (visualizer != null) {
                            visualizer.release();
                        }
                        // Cleared even when no visualizer existed, so the field is always null
                        // after disabling.
                        audioPlayer.visualizer = null;
                    }
                    return Unit.INSTANCE;
                }
                // Reached only on the denied-permission path, where samplingEnabled and the
                // visualizer stay unchanged.
                return Unit.INSTANCE;
            // Every code other than 0 lands here.
            default:
                ((PlayerEngine) (ExoPlayer) audioPlayer.player).setRepeatMode(flag);
                return Unit.INSTANCE;
        }
    }
}
