/*
 * Shared SimpleType constants for common property types, plus factories for record and generic
 * types. Several names alias one object: DEFAULT and STRING_ARGUMENT are STRING, INT is INTEGER
 * and NUMBER is DOUBLE, so they are equal even by identity.
 */
package unnamed;

import java.util.List;

/** The property types that record descriptors use. */
public final class PropertyTypes {
  public static final SimpleType STRING = new SimpleType(String.class, false, null);
  /**
   * Differs from STRING only in the nullable flag, as NULLABLE_BOOLEAN does from BOOLEAN.
   */
  public static final SimpleType NULLABLE_STRING = new SimpleType(String.class, true, null);
  public static final SimpleType DEFAULT = STRING;
  public static final SimpleType STRING_ARGUMENT = STRING;
  public static final SimpleType INTEGER = new SimpleType(Integer.class, false, null);
  public static final SimpleType INT = INTEGER;
  public static final SimpleType BOOLEAN = new SimpleType(Boolean.class, false, null);
  public static final SimpleType NULLABLE_BOOLEAN = new SimpleType(Boolean.class, true, null);
  public static final SimpleType DOUBLE = new SimpleType(Double.class, false, null);
  public static final SimpleType NUMBER = DOUBLE;

  private PropertyTypes() {}

  // A record class comes with its own descriptor.
  public static SimpleType typeOf(Class<?> type, boolean nullable, RecordClassDescriptor descriptor) {
    return new SimpleType(type, nullable, descriptor);
  }

  /**
   * Each call makes a new GenericType, so results are not shared the way the constants are.
   */
  public static GenericType generic(Class<?> type, boolean nullable, List<TypeArgument> arguments) {
    return new GenericType(type, nullable, arguments);
  }
}
