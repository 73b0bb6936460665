package unnamed;

/** Gives saved state to a registry under its key. */
public interface StateProvider {
}
