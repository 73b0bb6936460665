package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** The splash screen on API 31 and up, which the platform draws. */
public final class SplashScreenAdapter extends LegacySplashScreen {
  public SplashScreenAdapter(Activity activity) {
    super(activity);
  }

  @Override
  protected View showSplashView(ViewGroup decor) {
    // Adds no view of its own, since the platform draws the splash.
    return null;
  }
}
