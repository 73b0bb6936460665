package unnamed;

import android.view.WindowInsets;

/** The window insets a view's root received. */
public final class InsetsSnapshot {
  /**
   * Holds the insets object itself, with no copy made here.
   */
  public final WindowInsets impl;

  public InsetsSnapshot(WindowInsets impl) {
    this.impl = impl;
  }
}
