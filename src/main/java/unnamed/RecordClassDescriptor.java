package unnamed;

import java.util.Arrays;
import java.util.List;

/** Describes a record class: its annotations, its properties in index order and its constructors. */
public final class RecordClassDescriptor {
  public final Class<?> recordClass;
  public final List<ClassAnnotation> annotations;
  public final List<RecordPropertyDescriptor> properties;
  public final List<ConstructorSpec> constructors;

  public RecordClassDescriptor(Class<?> recordClass, ClassAnnotation[] annotations,
      RecordPropertyDescriptor[] properties, ConstructorSpec[] constructors) {
    this.recordClass = recordClass;
    // Arrays.asList wraps the array without copying. The lists are fixed-size, and writes to the
    // arrays show through.
    this.annotations = Arrays.asList(annotations);
    // The properties keep the array's order, which is index order.
    this.properties = Arrays.asList(properties);
    this.constructors = Arrays.asList(constructors);
  }
}
