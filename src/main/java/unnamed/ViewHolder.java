package unnamed;

import android.view.View;

public final class ViewHolder {
  public final View root;

  public ViewHolder(View root) {
    this.root = root;
  }
}
