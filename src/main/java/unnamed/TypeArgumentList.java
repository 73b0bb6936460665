package unnamed;

/** A type's argument list. */
public interface TypeArgumentList {
}
