/*
 * Describes one record property and reads or writes it through a shared accessor that takes the
 * property's index, so one accessor can serve every property of a record class. The annotations
 * array is wrapped by Arrays.asList, giving a fixed-size list backed by that array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** One property of a record: read and written by its index through the record's accessor. */
public final class RecordPropertyDescriptor {
  public final String name;
  public final Visibility visibility;
  public final List<ClassAnnotation> annotations;
  public final PropertyType type;
  public final int index;
  public final PropertyAccessor accessor;

  public RecordPropertyDescriptor(String name, Visibility visibility, ClassAnnotation[] annotations,
      PropertyType type, int index, PropertyAccessor accessor) {
    this.name = name;
    this.visibility = visibility;
    this.annotations = Arrays.asList(annotations);
    this.type = type;
    this.index = index;
    this.accessor = accessor;
  }

  public Object get(Object record) {
    return accessor.__pika$PropertyGet(record, index);
  }

  public void set(Object record, Object value) {
    accessor.__pika$PropertySet(record, index, value);
  }
}
