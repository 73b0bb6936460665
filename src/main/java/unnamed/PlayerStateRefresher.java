/*
 * Asks the player's handler to process message 2 when a requested sleep is active or dynamic
 * scheduling is on.
 */
package unnamed;

public final class PlayerStateRefresher {

    public final PlayerState player;

    public PlayerStateRefresher(PlayerState playerState) {
        this.player = playerState;
    }

    public final void updateVisualizerState() {
        PlayerState playerState = this.player;
        // && binds tighter than ||, so dynamicScheduling alone is enough to send the message.
        if (playerState.sleepRequested && playerState.playbackInfo.sleeping || playerState.dynamicScheduling) {
            playerState.handler.sendEmptyMessage(2);
        }
    }
}
