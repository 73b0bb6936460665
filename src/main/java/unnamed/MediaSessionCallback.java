package unnamed;

import android.os.Bundle;

/** A media session's callback: which controllers connect, and their custom commands (none handled by default). */
public interface MediaSessionCallback {
    SessionConnection onConnect(PlaybackSession session, SessionController controller);

    default PendingResult onCustomAction(PlaybackSession session, SessionController controller, SessionCommand command, Bundle args) {
        // Every custom command gets result code -6 unless an implementation overrides this.
        return FutureUtil.immediate(new CommandResult(-6));
    }
}
