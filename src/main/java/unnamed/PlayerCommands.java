package unnamed;

import java.util.Set;
import java.util.TreeSet;

/** The player commands a controller may use. */
public final class PlayerCommands {
    public static final PlayerCommands EMPTY = new PlayerCommands(new TreeSet<>());
    public final Set<Integer> flags;

    /**
     * Keeps the given set itself, so later changes to that set show through flags.
     */
    public PlayerCommands(Set<Integer> flags) {
        this.flags = flags;
    }
}
