package unnamed;

/** Gives an activity's display density. */
public interface DensityProvider {
    /**
     * Takes the activity, since each window may sit on a different display.
     */
    float getDensity(android.app.Activity activity);
}
