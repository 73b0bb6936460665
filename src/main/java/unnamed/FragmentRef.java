package unnamed;

/** A fragment and the manager it is added to. */
public class FragmentRef {
  public FragmentManagerRef manager;

  public FragmentManagerRef requireManager() {
    // Null until an add transaction runs; calling this before then throws.
    if (manager == null) {
      throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
    }
    return manager;
  }
}
