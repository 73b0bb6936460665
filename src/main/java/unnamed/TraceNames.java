package unnamed;

public final class TraceNames {
    private TraceNames() {}

    /** A trace section's name, cut to the platform's 127 characters. */
    public static String sectionName(String name) {
        // A 200-character name keeps its first 127; shorter names are returned unchanged.
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
