package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Reads the insets of a view's window, or null while it isn't attached. */
public final class RootInsets {
  private RootInsets() {}

  public static InsetsSnapshot get(View view) {
    WindowInsets insets = view.getRootWindowInsets();
    return insets == null ? null : new InsetsSnapshot(insets);
  }
}
