package unnamed;

import java.lang.ref.WeakReference;

/** A weak reference to a player, cleared once the player is let go. */
public final class PlayerReference {
  public WeakReference<Object> playerRef;

  public PlayerReference(Object player) {
    this.playerRef = new WeakReference<>(player);
  }

  /**
   * After clear, playerRef.get() returns null; the reference object itself stays.
   */
  public void clear() {
    playerRef.clear();
  }
}
