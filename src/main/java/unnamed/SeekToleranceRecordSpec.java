/*
 * Describes the SeekTolerance record so its fields can be read and written without reflection. A
 * static descriptor lists the record's class annotations, two double properties, toleranceBefore
 * and toleranceAfter, and its constructors. Each property descriptor carries its index (0 or 1)
 * and this accessor, and the get and set methods dispatch on that index to the record's matching
 * getter or setter.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.video.records.SeekTolerance;

public final class SeekToleranceRecordSpec implements PropertyAccessor {
    public static final RecordClassDescriptor definition;

    static {
        // One accessor instance is shared by both property descriptors.
        SeekToleranceRecordSpec seekToleranceRecordSpec = new SeekToleranceRecordSpec();
        RecordPropertyDescriptor[] properties = new RecordPropertyDescriptor[2];
        FieldQualifier noArgs = FieldQualifier.DEFAULT;
        ClassAnnotation[] classAnnotations = {new ClassAnnotation(RecordMarker.class, 14, noArgs), new ClassAnnotation(ExpoModuleRecord.class, 14, noArgs)};
        ClassAnnotation[] beforeAnnotations = {new ClassAnnotation(Field.class, 14, noArgs)};
        PropertyType propertyType = PropertyTypes.DOUBLE;
        Visibility visibility = Visibility.PUBLIC;
        // Index 0 here must match the branch for toleranceBefore in the get and set methods.
        properties[0] = new RecordPropertyDescriptor("toleranceBefore", visibility, beforeAnnotations, propertyType, 0, seekToleranceRecordSpec);
        ClassAnnotation[] afterAnnotations = {new ClassAnnotation(Field.class, 14, noArgs)};
        properties[1] = new RecordPropertyDescriptor("toleranceAfter", visibility, afterAnnotations, propertyType, 1, seekToleranceRecordSpec);
        ConstructorSpec[] constructors = {new ConstructorSpec(28), new ConstructorSpec(28)};
        definition = new RecordClassDescriptor(SeekTolerance.class, classAnnotations, properties, constructors);
    }

    @Override
    public final Object __pika$PropertyGet(Object p0, int idx) {
        // Index 0 reads toleranceBefore and 1 reads toleranceAfter, in the same order as the
        // descriptor array. Any other index is reported and yields null.
        if (idx == 0) {
            return ((SeekTolerance) p0).getToleranceBefore();
        }
        if (idx != 1) {
            IllegalStateReporter.report(String.valueOf(idx));
            return null;
        }
        return ((SeekTolerance) p0).getToleranceAfter();
    }

    @Override
    public final void __pika$PropertySet(Object p0, int idx, Object value) {
        // The value is cast to Double, so passing any other type throws ClassCastException.
        if (idx == 0) {
            ((SeekTolerance) p0).setToleranceBefore((Double) value);
        } else if (idx != 1) {
            // An unknown index is reported and no field changes.
            IllegalStateReporter.report(String.valueOf(idx));
        } else {
            ((SeekTolerance) p0).setToleranceAfter((Double) value);
        }
    }
}
