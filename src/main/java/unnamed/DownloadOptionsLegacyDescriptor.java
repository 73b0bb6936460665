/*
 * Describes the DownloadOptionsLegacy record to a property system through one
 * RecordClassDescriptor built in the static block. The descriptor lists four properties, md5,
 * cache, headers and sessionType, each with its annotation, type and index. The same accessor
 * instance serves all four. Its get and set methods map indexes 0 to 3 onto the record's getters
 * and fields, so each descriptor's index must match the branch that handles it here.
 */
package unnamed;

import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.filesystem.legacy.SessionType;
import expo.modules.kotlin.records.Field;

import java.util.Map;

public final class DownloadOptionsLegacyDescriptor implements PropertyAccessor {
  public static final RecordClassDescriptor descriptor;

  @Override
  public final Object __pika$PropertyGet(Object receiver, int index) {
    // Indexes follow the descriptors in the static block: 0 md5, 1 cache, 2 headers, 3
    // sessionType.
    if (index == 0) {
      return ((DownloadOptionsLegacy) receiver).getMd5();
    }
    if (index == 1) {
      return ((DownloadOptionsLegacy) receiver).getCache();
    }
    if (index == 2) {
      return ((DownloadOptionsLegacy) receiver).getHeaders();
    }
    if (index == 3) {
      return ((DownloadOptionsLegacy) receiver).getSessionType();
    }
    // Any other index is reported with its decimal text, and null is returned if the report call
    // returns.
    IllegalStateReporter.report(String.valueOf(index));
    return null;
  }

  @Override
  public final void __pika$PropertySet(Object receiver, int index, Object value) {
    // Values are cast straight to the field type, so a value of the wrong type throws
    // ClassCastException, while null passes every cast.
    if (index == 0) {
      ((DownloadOptionsLegacy) receiver).md5 = (Boolean) value;
      return;
    }
    if (index == 1) {
      ((DownloadOptionsLegacy) receiver).cache = (Boolean) value;
      return;
    }
    if (index == 2) {
      ((DownloadOptionsLegacy) receiver).headers = (Map) value;
      return;
    }
    if (index == 3) {
      ((DownloadOptionsLegacy) receiver).sessionType = (SessionType) value;
      return;
    }
    // An unknown index leaves the receiver unchanged after being reported.
    IllegalStateReporter.report(String.valueOf(index));
  }

  static {
    // One accessor instance is shared by every property descriptor, which tells them apart only by
    // index.
    DownloadOptionsLegacyDescriptor accessor = new DownloadOptionsLegacyDescriptor();
    Class<Map> mapClass = Map.class;
    // md5 is typed as plain BOOLEAN while cache is NULLABLE_BOOLEAN. headers is a generic Map with
    // two String type arguments, and sessionType uses the SessionType class.
    descriptor = new RecordClassDescriptor(
        DownloadOptionsLegacy.class,
        new ClassAnnotation[] {new ClassAnnotation(ExpoModuleRecord.class, 14, FieldQualifier.DEFAULT)},
        new RecordPropertyDescriptor[] {
            new RecordPropertyDescriptor("md5", Visibility.PUBLIC, new ClassAnnotation[] {new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.BOOLEAN, 0, accessor),
            new RecordPropertyDescriptor("cache", Visibility.PUBLIC, new ClassAnnotation[] {new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.NULLABLE_BOOLEAN, 1, accessor),
            new RecordPropertyDescriptor(
                "headers",
                Visibility.PUBLIC,
                new ClassAnnotation[] {new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)},
                PropertyTypes.generic(mapClass, true, ListUtils.listOf(new TypeArgument[] {PropertyTypes.STRING_ARGUMENT, PropertyTypes.STRING_ARGUMENT})),
                2,
                accessor),
            new RecordPropertyDescriptor("sessionType", Visibility.PUBLIC, new ClassAnnotation[] {new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.typeOf(SessionType.class, false, null), 3, accessor)
        },
        new ConstructorSpec[] {
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28),
            new ConstructorSpec(28)
        }
    );
  }
}
