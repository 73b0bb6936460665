package unnamed;

/** Listens to a fragment manager. */
public interface FragmentListener {
}
