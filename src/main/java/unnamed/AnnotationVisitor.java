/*
 * Callbacks for walking an annotation's arguments: plain values, enum values and entries, and, for
 * arrays and nested annotations, methods that return a further visitor.
 */
package unnamed;

/** Visits a class annotation and its arguments. */
public interface AnnotationVisitor {
    void visit(Name name, Object value);

    void visitEnum(Name name, EnumEntry entry);

    void visitEnumEntry(Name name, AnnotationDescriptor enumClass, Name entryName);

    ArrayVisitor visitArray(Name name);

    AnnotationVisitor visitAnnotation(AnnotationDescriptor descriptor, Name source);

    void visitEnd();
}
