package unnamed;

/** The window metrics calculator's shared instance. */
public final class WindowMetricsCalculatorHolder {
    public static final WindowMetricsCalculatorHolder INSTANCE = new WindowMetricsCalculatorHolder();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private WindowMetricsCalculatorHolder() {}
}
