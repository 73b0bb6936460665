package unnamed;

/** A small message that its builder copies before changing a built one. */
public abstract class ProtoMessage implements Cloneable {
  public ProtoMessage copy() {
    try {
      return (ProtoMessage) clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
