package unnamed;

/** A type's constructor: its class, type parameter or intersection. */
public interface TypeConstructorRef {
}
