package unnamed;

import java.util.Collections;
import java.util.Set;

/** The custom commands a controller may send. */
public final class SessionCommands {
    public static final SessionCommands EMPTY = new SessionCommands(Collections.emptySet());
    public final Set<SessionCommand> commands;

    public SessionCommands(Set<SessionCommand> commands) {
        this.commands = commands;
    }
}
