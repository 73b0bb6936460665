package unnamed;

/** Computes an activity window's metrics. */
public interface b7 {
    iy6 d(android.app.Activity activity, o31 densityProvider);
}
