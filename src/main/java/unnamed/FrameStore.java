package unnamed;

import java.util.LinkedHashSet;

/** Keeps the keys of frames that were freed. */
public class FrameStore {
  /**
   * Kept in insertion order without duplicates, so freeing a key twice keeps its first position.
   */
  public final LinkedHashSet<Object> freedKeys = new LinkedHashSet<>();
}
