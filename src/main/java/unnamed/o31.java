package unnamed;

/** Gives an activity's display density. */
public interface o31 {
    float c(android.app.Activity activity);
}
