package unnamed;

/** Gives an activity's display density. */
public interface DensityProvider {
    float c(android.app.Activity activity);
}
