package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What runs when the configuration changes. */
public final class ConfigurationCallbacks {
  /**
   * One list shared by the whole process.
   */
  public static final List<NoArgAction> callbacks = new ArrayList<>();

  private ConfigurationCallbacks() {}
}
