package unnamed;

import expo.modules.audio.AudioPlayer;

/** The callback of one player's basic media session: every controller connects with the default commands. */
public final class AudioSessionCallback implements MediaSessionCallback {
    public final AudioPlayer player;
    public final NoArgAction callback;

    public AudioSessionCallback(AudioPlayer player, NoArgAction callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public SessionConnection onConnect(PlaybackSession session, SessionController controller) {
        // Every controller is accepted with the default commands; the player and callback are not
        // consulted.
        return new SessionConnection(true, SessionConnection.DEFAULT_SESSION_COMMANDS, SessionConnection.DEFAULT_PLAYER_COMMANDS,
                null, null, null);
    }
}
