package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import app.lorvilix.app.R;

/** The splash screen below API 31: a view over the content until the condition lets go. */
public class LegacySplashScreen extends ActivityHolder {
  public final ValueHolder splashView = new ValueHolder(new SwitchCallable(27, this));

  public LegacySplashScreen(Activity activity) {
    super(activity);
  }

  // Switches from the splash theme to the theme the app runs with.
  public void install() {
    // With resolveRefs true, a theme attribute that references another resource resolves to that
    // resource's id.
    Activity activity = (Activity) this.activity;
    TypedValue value = new TypedValue();
    // Without postSplashScreenTheme the activity keeps the splash theme.
    if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
      activity.setTheme(value.resourceId);
    }
  }

  // The view shown over the content, or null where the platform draws the splash screen.
  protected View showSplashView(ViewGroup decor) {
    // The view added last to the decor draws over the content.
    View splash = (View) splashView.getValue();
    decor.addView(splash);
    return splash;
  }

  public void setKeepOnScreenCondition(KeepSplashCondition condition) {
    Activity activity = (Activity) this.activity;
    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    View splash = showSplashView(decor);
    View content = activity.findViewById(android.R.id.content);
    // Returning false cancels the frame, so the content stays hidden while the condition holds.
    // The check runs again before each attempted draw.
    content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        if (condition.shouldKeepOnScreen()) {
          return false;
        }
        // The listener removes itself before anything else, so later frames draw normally and the
        // splash is removed only once.
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        // A subclass may return null from showSplashView when the platform draws the splash.
        if (splash != null) {
          decor.removeView(splash);
        }
        return true;
      }
    });
  }
}
