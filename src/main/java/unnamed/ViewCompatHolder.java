package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** View compatibility state kept per view. */
public final class ViewCompatHolder {
  /**
   * With weak keys, an entry goes once its view is otherwise unreachable.
   */
  public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();

  private ViewCompatHolder() {}
}
