/*
 * Holds a list item's view with a mutable position and flag bits that isRemoved and shouldIgnore
 * test.
 */
package unnamed;

import android.view.View;

/** A list item's root view, its adapter position and state flags (8 removed, 128 ignored). */
public class ViewHolder {
  public final View itemView;
  public int position;
  public int flags;

  public ViewHolder(View itemView) {
    this.itemView = itemView;
  }

  public boolean isRemoved() {
    return (flags & 8) != 0;
  }

  public boolean shouldIgnore() {
    return (flags & 128) != 0;
  }

  public void addFlags(int flags) {
    // Flags are OR-ed in, so bits already set stay set.
    this.flags |= flags;
  }

  public void offsetPosition(int offset, boolean applyToPreLayout) {
    // Position shifts by the offset, e.g. 5 with -2 gives 3; layout params of type LayoutParams
    // also get their insets marked dirty.
    position += offset;
    if (itemView.getLayoutParams() instanceof LayoutParams) {
      ((LayoutParams) itemView.getLayoutParams()).insetsDirty = true;
    }
  }
}
