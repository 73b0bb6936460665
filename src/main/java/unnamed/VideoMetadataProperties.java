/*
 * Reads and writes VideoMetadata's title and artist by index for a generic record system. The
 * static block builds one descriptor linking the class, its record annotation, both properties
 * (nullable strings at indices 0 and 1) and a constructor spec to one shared accessor; get and set
 * then branch on that index.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.video.records.VideoMetadata;

/** Accessor table for VideoMetadata: 0 is title, 1 is artist. */
public final class VideoMetadataProperties implements PropertyAccessor {
  public static final RecordClassDescriptor METADATA;

  static {
    VideoMetadataProperties accessor = new VideoMetadataProperties();
    // The one Field annotation array is shared by both property descriptors.
    ClassAnnotation[] field = {new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)};
    // The indices 0 and 1 given to each property here must match the branches in get and set, or a
    // property would read or write the other's field.
    METADATA = new RecordClassDescriptor(VideoMetadata.class,
        new ClassAnnotation[] {new ClassAnnotation(ExpoModuleRecord.class, 14, FieldQualifier.DEFAULT)},
        new RecordPropertyDescriptor[] {
          new RecordPropertyDescriptor("title", Visibility.PUBLIC, field, PropertyTypes.NULLABLE_STRING, 0, accessor),
          new RecordPropertyDescriptor("artist", Visibility.PUBLIC, field, PropertyTypes.NULLABLE_STRING, 1, accessor)},
        new ConstructorSpec[] {new ConstructorSpec(28)});
  }

  @Override
  public Object __pika$PropertyGet(Object record, int index) {
    if (index == 0) {
      return ((VideoMetadata) record).title;
    }
    if (index == 1) {
      return ((VideoMetadata) record).artist;
    }
    // An index other than 0 or 1 is reported with its number as text.
    IllegalStateReporter.report(String.valueOf(index));
    return null;
  }

  @Override
  public void __pika$PropertySet(Object record, int index, Object value) {
    // The value is cast to String: null is accepted, as both properties are nullable, but any
    // other type throws ClassCastException.
    if (index == 0) {
      ((VideoMetadata) record).title = (String) value;
    } else if (index == 1) {
      ((VideoMetadata) record).artist = (String) value;
    } else {
      IllegalStateReporter.report(String.valueOf(index));
    }
  }
}
