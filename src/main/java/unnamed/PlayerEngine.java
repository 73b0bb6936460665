/*
 * An ExoPlayer whose repeat mode may be set only on the looper given as its application looper,
 * because setRepeatMode checks the calling thread before it stores the mode. The audio session id
 * is held in a value bound to handlers on the application looper and on the playback looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.exoplayer.ExoPlayer;

/** The player behind ExoPlayer: bound to its application thread, with its audio session and repeat mode. */
public final class PlayerEngine implements ExoPlayer {
  private final Looper applicationLooper;
  public final LooperBoundValue audioSessionIdState;
  public int repeatMode;

  public PlayerEngine(Looper applicationLooper, Looper playbackLooper, int audioSessionId) {
    this.applicationLooper = applicationLooper;
    this.audioSessionIdState = new LooperBoundValue(
        new HandlerHolder(new Handler(applicationLooper)), new HandlerHolder(new Handler(playbackLooper)), audioSessionId);
  }

  public void verifyApplicationThread() {
    // Compares the current thread's looper by identity; a thread with no looper gets null, so it
    // fails the check too.
    if (Looper.myLooper() != applicationLooper) {
      throw new IllegalStateException("Player is accessed on the wrong thread.");
    }
  }

  @Override
  public void setRepeatMode(int repeatMode) {
    // The check comes first, so a call from the wrong thread throws without changing repeatMode.
    verifyApplicationThread();
    this.repeatMode = repeatMode;
  }
}
