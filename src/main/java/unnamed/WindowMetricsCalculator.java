package unnamed;

/** Computes an activity window's metrics. */
public interface WindowMetricsCalculator {
    WindowMetrics d(android.app.Activity activity, DensityProvider densityProvider);
}
