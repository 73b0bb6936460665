package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

/** A media session's answer to a controller: whether it may connect, and with which commands. */
public final class SessionConnection {
    /** Play/pause, prepare, stop, seek in the item, set speed, volume and the like (1 to 4, 10, 13 to 16, 20 to 33). */
    public static final PlayerCommands DEFAULT_PLAYER_COMMANDS = new PlayerCommands(new TreeSet<>(Arrays.asList(
            1, 2, 3, 4, 10, 13, 14, 15, 16, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33)));
    public static final SessionCommands DEFAULT_SESSION_COMMANDS = new SessionCommands(Collections.emptySet());
    public final boolean accepted;
    public final SessionCommands availableSessionCommands;
    public final PlayerCommands availablePlayerCommands;
    public final ItemList customLayout;
    public final ItemList mediaButtonPreferences;
    public final Bundle sessionExtras;

    public SessionConnection(boolean accepted, SessionCommands availableSessionCommands, PlayerCommands availablePlayerCommands,
            ItemList customLayout, ItemList mediaButtonPreferences, Bundle sessionExtras) {
        this.accepted = accepted;
        this.availableSessionCommands = availableSessionCommands;
        this.availablePlayerCommands = availablePlayerCommands;
        this.customLayout = customLayout;
        this.mediaButtonPreferences = mediaButtonPreferences;
        this.sessionExtras = sessionExtras;
    }
}
