/*
 * Maps integer property indexes to the fields of an ImageSource record, so a generic record layer
 * can read and write them by index. The descriptor lists five properties, each pointing back to
 * one shared accessor instance. The get and set methods branch on those same indexes, so
 * descriptor order and branch order must stay in step.
 */
package unnamed;

import expo.modules.image.records.ImageSource;
import expo.modules.kotlin.records.Field;

/* Reads and writes ImageSource record properties by their declaration index. */
public final class ImageSourcePropertyBridge implements PropertyAccessor {
    // One accessor instance is shared by all property descriptors.
    private static final ImageSourcePropertyBridge INSTANCE = new ImageSourcePropertyBridge();

    /**
     * Each property's index argument (0 url, 1 width, 2 height, 3 mediaType, 4 isAnimated) is the
     * value that arrives as i in the get and set methods; changing one side alone reads or writes
     * the wrong field.
     */
    public static final RecordClassDescriptor recordDescriptor = new RecordClassDescriptor(ImageSource.class, new ClassAnnotation[]{new ClassAnnotation(ExpoModuleRecord.class, 14, FieldQualifier.DEFAULT)}, new RecordPropertyDescriptor[]{new RecordPropertyDescriptor("url", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.STRING, 0, INSTANCE), new RecordPropertyDescriptor("width", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.INTEGER, 1, INSTANCE), new RecordPropertyDescriptor("height", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.INTEGER, 2, INSTANCE), new RecordPropertyDescriptor("mediaType", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.NULLABLE_STRING, 3, INSTANCE), new RecordPropertyDescriptor("isAnimated", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.BOOLEAN, 4, INSTANCE)}, new ConstructorSpec[]{new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28)});

    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        if (i == 0) {
            // Calling getClass on a null record throws NullPointerException here, before the cast,
            // so a null obj fails fast.
            obj.getClass();
            return ((ImageSource) obj).getUrl();
        } else if (i == 1) {
            obj.getClass();
            return ((ImageSource) obj).getWidth();
        } else if (i == 2) {
            obj.getClass();
            return ((ImageSource) obj).getHeight();
        } else if (i == 3) {
            obj.getClass();
            return ((ImageSource) obj).getMediaType();
        } else if (i != 4) {
            // An index outside 0 to 4 is reported with its number, and the getter then returns
            // null instead of throwing here.
            IllegalStateReporter.report(String.valueOf(i));
            return null;
        } else {
            obj.getClass();
            return ((ImageSource) obj).isAnimated();
        }
    }

    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i == 0) {
            // obj2.getClass() rejects a null value for the non-nullable properties; index 3
            // (mediaType) skips this check because it is declared as a nullable string, so null
            // can be stored there.
            obj2.getClass();
            ((ImageSource) obj).url = (String) obj2;
        } else if (i == 1) {
            obj2.getClass();
            ((ImageSource) obj).width = (Integer) obj2;
        } else if (i == 2) {
            obj2.getClass();
            ((ImageSource) obj).height = (Integer) obj2;
        } else if (i == 3) {
            ((ImageSource) obj).mediaType = (String) obj2;
        } else if (i != 4) {
            // An unknown index is reported, and no field of the record is changed.
            IllegalStateReporter.report(String.valueOf(i));
        } else {
            obj2.getClass();
            ((ImageSource) obj).isAnimated = (Boolean) obj2;
        }
    }
}
