package unnamed;

/** A type, or the bounds of a flexible one. */
public interface Factor {
}
