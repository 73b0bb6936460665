package unnamed;

/** The window metrics calculator's shared instance. */
public final class WindowMetricsCalculatorHolder {
    public static final WindowMetricsCalculatorHolder a = new WindowMetricsCalculatorHolder();

    private WindowMetricsCalculatorHolder() {}
}
