package unnamed;

import java.util.List;

/** The application lifecycle listeners, collected once from the packages. */
public final class LifecycleListeners {
  /**
   * A mutable static that stays null until assigned, so readers must handle null.
   */
  public static List<LifecycleListener> listeners;

  private LifecycleListeners() {}
}
