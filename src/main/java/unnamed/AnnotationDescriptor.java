package unnamed;

/** An annotation class. */
public final class AnnotationDescriptor {
}
