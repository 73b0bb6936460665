package unnamed;

/** Visits the elements of an annotation's array argument. */
public interface ArrayVisitor {
}
