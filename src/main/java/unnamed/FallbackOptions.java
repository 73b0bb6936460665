package unnamed;

import java.util.Set;

/** The fallbacks a failed load may take (1 exclude the location, 2 exclude the track). */
public final class FallbackOptions {
    public final Set<Integer> available;

    public FallbackOptions(Set<Integer> available) {
        // Held as given, not copied; isAvailable is a plain membership test.
        this.available = available;
    }

    public boolean isAvailable(int type) {
        return available.contains(type);
    }
}
