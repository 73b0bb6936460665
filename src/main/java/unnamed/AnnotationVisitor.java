package unnamed;

/** Visits a class annotation and its arguments. */
public interface AnnotationVisitor {
    void visit(SourceElement name, Object value);

    void visitEnum(SourceElement name, EnumEntry entry);

    void visitEnumEntry(SourceElement name, AnnotationDescriptor enumClass, SourceElement entryName);

    ArrayVisitor visitArray(SourceElement name);

    AnnotationVisitor visitAnnotation(AnnotationDescriptor descriptor, SourceElement source);

    void visitEnd();
}
