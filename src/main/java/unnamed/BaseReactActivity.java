/*
 * Mounts a React surface named "main" as the activity's content, forwards resume, pause and back
 * presses to the application's React host, and routes activity results to launchers it hands out.
 * Each launcher's index in the list is its request code, so a result returns to the launcher at
 * that index.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import app.lorvilix.app.MainApplication;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactSurfaceImpl;
import java.util.ArrayList;
import java.util.List;

/** An activity that shows the app's React host, hands it back presses and registers result launchers. */
public abstract class BaseReactActivity extends HostActivity implements DefaultHardwareBackBtnHandler {
  private final List<ResultLauncher> launchers = new ArrayList<>();

  public ReactHostImpl getReactHost() {
    return (ReactHostImpl) ((MainApplication) getApplication()).reactHost.getValue();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ReactSurfaceImpl surface = getReactHost().createSurface(this, "main", getIntent().getExtras());
    setContentView(surface.getView());
    surface.start();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Resume is forwarded after the superclass and pause before it, so the host counts as active
    // only while the activity is.
    getReactHost().onHostResume(this, this);
  }

  @Override
  protected void onPause() {
    getReactHost().onHostPause(this);
    super.onPause();
  }

  @Override
  public void onBackPressed() {
    // The host sees the back press first, and the default behaviour runs only if the host does not
    // consume it.
    if (!getReactHost().onBackPressed()) {
      super.onBackPressed();
    }
  }

  public ResultLauncher registerForResult(ThrowHelper callback, HealthDataMatcher contract) {
    ResultLauncher launcher = new ResultLauncher(this, launchers.size(), contract, callback);
    launchers.add(launcher);
    return launcher;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Codes outside the list, such as -1, go only to the superclass.
    if (requestCode >= 0 && requestCode < launchers.size()) {
      launchers.get(requestCode).dispatch(resultCode, data);
    }
  }
}
