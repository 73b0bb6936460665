package unnamed;

import android.os.Handler;

/** The playback thread's state: sleep asked for, its playback info, dynamic scheduling and its handler. */
public final class PlayerState {
    public final Handler handler;
    /**
     * Each state gets its own PlaybackInfo; both flags start false.
     */
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public boolean sleepRequested;
    public boolean dynamicScheduling;

    public PlayerState(Handler handler) {
        this.handler = handler;
    }
}
