package unnamed;

/** A message with extension fields. */
public class ExtendableMessage {
  /**
   * Each message gets its own store, created along with the message.
   */
  public final FieldStore extensions = new FieldStore();
}
