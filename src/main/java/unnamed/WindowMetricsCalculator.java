package unnamed;

/** Computes an activity window's metrics. */
public interface WindowMetricsCalculator {
    /**
     * The density provider comes with each call; the calculator doesn't hold it.
     */
    WindowMetrics computeWindowMetrics(android.app.Activity activity, DensityProvider densityProvider);
}
