package unnamed;

/** Window bounds: b is the log tag. */
public final class BoundsCalculators {
    private BoundsCalculators() {}

    public static final String b = "WindowBounds";
    private static BoundsCalculator calculator;

    /** The shared bounds calculator. */
    public static synchronized BoundsCalculator a() {
        if (calculator == null) {
            calculator = new ValueConverter(0);
        }
        return calculator;
    }
}
