/*
 * Interface that reads and writes a property of a given object, with the property chosen by an int
 * key.
 */
package unnamed;

public interface PropertyAccessor {
  Object __pika$PropertyGet(Object object, int propertyName);
  void __pika$PropertySet(Object object, int propertyName, Object value);
}
