package unnamed;

/** A property, with the receiver it extends (null if none). */
public interface PropertyDeclaration extends Declaration {
    Object getReceiver();
}
