package unnamed;

/** Subscribes an owner to its source. */
public final class SourceCallback {
  public final int kind;
  public final SourceOwner owner;

  /**
   * Holds both values as given; neither is checked for null.
   */
  public SourceCallback(int kind, SourceOwner owner) {
    this.kind = kind;
    this.owner = owner;
  }
}
