package unnamed;

/**
 * Builds a message: setters write to instance after copyOnWrite, so a built message never changes; given a default
 * instance, it starts from a new message.
 */
public class ProtoBuilder {
  public ProtoMessage instance;
  private boolean built;

  public ProtoBuilder(ProtoMessage instance) {
    // A default instance is shared, so the builder starts from a new message (dynamicMethod 3)
    // rather than writing into it.
    this.instance = instance.isDefaultInstance() ? (ProtoMessage) instance.dynamicMethod(3) : instance;
  }

  public void copyOnWrite() {
    // Copies only after build(), so a built message stays unchanged; later setters before the next
    // build share that one copy.
    if (built) {
      instance = instance.copy();
      built = false;
    }
  }

  public ProtoMessage build() {
    // Frozen before it is handed out; the next write copies it.
    instance.makeImmutable();
    built = true;
    return instance;
  }
}
