package unnamed;

/** A settable reference. */
public final class DispatcherRef implements java.io.Serializable {
  /**
   * Not synchronized. Serializing fails when value is not serializable.
   */
  public Object value;
}
