/*
 * Returns a new EntryPool on each call; nothing is cached.
 */
package unnamed;

public final class MiscUtil {
    private MiscUtil() {}

    public static EntryPool newPool() {
        return new EntryPool();
    }
}
