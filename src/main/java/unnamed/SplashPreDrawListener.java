package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Holds the view's drawing back while the splash screen is kept (kind 2: AppStartup's). */
public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final View view;
  public final int kind;

  public SplashPreDrawListener(View view, int kind) {
    this.view = view;
    this.kind = kind;
  }

  @Override
  public boolean onPreDraw() {
    if (AppStartup.keepOnScreen) {
      // Returning false cancels this frame's drawing, so the view stays hidden while the splash is
      // kept.
      return false;
    }
    // Removed once drawing resumes, so the check stops running every frame.
    view.getViewTreeObserver().removeOnPreDrawListener(this);
    return true;
  }
}
