package unnamed;

/** Hands what a source delivers to its owner. */
public final class SourceCallback {
  public final int kind;
  public final SourceOwner owner;

  public SourceCallback(int kind, SourceOwner owner) {
    this.kind = kind;
    this.owner = owner;
  }

  public void onValue(Object value) {
    ((SourceHost) owner).onValue(value);
  }
}
