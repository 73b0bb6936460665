package unnamed;

import android.view.ViewGroup;

/** A list child's layout params: its holder and whether its decoration insets need recomputing. */
public class LayoutParams extends ViewGroup.MarginLayoutParams {
  public ViewHolder viewHolder;
  /**
   * Starts false, the boolean default.
   */
  public boolean insetsDirty;

  public LayoutParams() {
    // Defaults to full parent width and content height, with all margins zero.
    super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
