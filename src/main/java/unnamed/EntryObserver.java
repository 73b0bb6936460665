package unnamed;

/** Watches an entry for the store it belongs to. */
public class EntryObserver {
  public final Object target;

  public EntryObserver(Object target) {
    // Kept as given, and the target's type is not checked.
    this.target = target;
  }
}
