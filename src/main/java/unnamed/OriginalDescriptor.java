package unnamed;

/** A function, with the receiver it extends (null if none). */
public interface OriginalDescriptor extends Declaration {
    Object getReceiver();
}
