package unnamed;

/** Annotations of a declaration. */
public interface AnnotationsHolder {
}
