package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** A view that sets the accessibility order of the views below it by their native ids. */
public abstract class AccessibilityOrderView extends ViewGroup {
  /**
   * The only constructor: it takes a context and no attribute set.
   */
  public AccessibilityOrderView(Context context) {
    super(context);
  }
}
