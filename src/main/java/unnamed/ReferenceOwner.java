package unnamed;

/** Owns shared references. */
public interface ReferenceOwner {
}
