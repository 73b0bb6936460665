package unnamed;

/** Names of annotations that reflection looks for. */
public final class AnnotationNames {
    private AnnotationNames() {}

    /**
     * Looked up in Annotations by an equal qualified name.
     */
    public static final QualifiedName JVM_STATIC = new QualifiedName("kotlin.jvm.JvmStatic");
}
