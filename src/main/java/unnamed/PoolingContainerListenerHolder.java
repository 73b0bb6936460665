package unnamed;

import java.util.ArrayList;

/** The pooling-container listeners registered on a view. */
public final class PoolingContainerListenerHolder {
  /**
   * The list reference is final but its contents change, and it is not synchronized.
   */
  public final ArrayList<Object> listeners = new ArrayList<>();
}
