package unnamed;

/** Visits a compiled class's annotations. */
public interface ClassVisitor {
}
