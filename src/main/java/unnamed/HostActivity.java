package unnamed;

import android.app.Activity;

/** An activity whose default back press stays reachable past its own back handling. */
public abstract class HostActivity extends Activity {
    public void invokeDefaultOnBackPressed() {
        // Calls Activity's own back handling directly, skipping any override in subclasses.
        super.onBackPressed();
    }
}
