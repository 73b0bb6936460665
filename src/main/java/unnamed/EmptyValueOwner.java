package unnamed;

/** Owns an empty value. */
public interface EmptyValueOwner {
}
