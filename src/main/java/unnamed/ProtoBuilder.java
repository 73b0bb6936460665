package unnamed;

/** Builds a message: setters write to instance after copyOnWrite, so a built message never changes. */
public final class ProtoBuilder {
  public ProtoMessage instance;
  private boolean built;

  public ProtoBuilder(ProtoMessage instance) {
    this.instance = instance;
  }

  public void copyOnWrite() {
    if (built) {
      instance = instance.copy();
      built = false;
    }
  }

  public ProtoMessage build() {
    built = true;
    return instance;
  }
}
