package unnamed;

/** A settable reference. */
public final class DispatcherRef {
  public Object value;
}
