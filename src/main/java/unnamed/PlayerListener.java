package unnamed;

/** Listens to a player. */
public interface PlayerListener {
}
