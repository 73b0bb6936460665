package unnamed;

/** Window bounds: the log tag and the shared calculator. */
public final class BoundsCalculators {
    private BoundsCalculators() {}

    public static final String TAG = "WindowBounds";
    private static BoundsCalculator calculator;

    /** The shared bounds calculator. */
    public static synchronized BoundsCalculator shared() {
        // Created lazily, with synchronization so that concurrent first calls share one instance.
        if (calculator == null) {
            calculator = new ValueConverter(0);
        }
        return calculator;
    }
}
