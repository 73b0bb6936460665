/*
 * Holds a buffered channel's segment size and the marker objects that cell states are compared
 * against.
 */
package unnamed;

/** Cell states and the segment size of a buffered channel. */
public final class ChannelConfig {
  public static final int SEGMENT_SIZE = 32;
  public static final Object CELL_EMPTY = new Symbol("EMPTY");
  public static final Object CELL_DONE = new Symbol("DONE_RCV");
  public static final Object CELL_BROKEN = new Symbol("POISONED");
  public static final Object CELL_PENDING = new Symbol("IN_BUFFER");
  public static final Object CELL_RESUMED = new Symbol("RESUMING_BY_RCV");
  public static final Object CELL_CLOSED = new Symbol("INTERRUPTED_RCV");
  public static final Object CELL_CANCELLED = new Symbol("INTERRUPTED_SEND");

  private ChannelConfig() {}

  /**
   * Each marker is its own Symbol instance with no equals override, so markers are told apart by
   * identity; the name only serves toString.
   */
  private static final class Symbol {
    private final String name;

    Symbol(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
