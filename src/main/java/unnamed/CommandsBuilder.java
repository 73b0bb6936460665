/*
 * Collects player command codes into a sorted set; build returns a sorted copy, so later adds
 * leave sets already built unchanged.
 */
package unnamed;

import java.util.Set;
import java.util.TreeSet;

/** Builds a set of player commands. */
public final class CommandsBuilder {
    private final Set<Integer> flags = new TreeSet<>();

    public CommandsBuilder(int capacity) {
    }

    public void addAll(Set<Integer> commands) {
        flags.addAll(commands);
    }

    public void add(int command) {
        flags.add(command);
    }

    public Set<Integer> build() {
        return new TreeSet<>(flags);
    }
}
