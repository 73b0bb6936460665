/*
 * Describes the three Boolean properties of CreateOptions, intermediates, overwrite and
 * idempotent, and reads and writes them by index. The static descriptor gives each property its
 * name, annotations, type and an index from 0 to 2, and names one shared instance of this class as
 * the accessor. Generic record code can then call PropertyGet and PropertySet with those same
 * indices.
 */
package unnamed;

import expo.modules.filesystem.CreateOptions;
import expo.modules.kotlin.records.Field;

public final class CreateOptionsMetadata implements PropertyAccessor {
    public static final RecordClassDescriptor descriptor;

    static {
        CreateOptionsMetadata createOptionsMetadata = new CreateOptionsMetadata();
        // The index given to each RecordPropertyDescriptor must match the branches in both
        // accessor methods below; changing one without the others reads or writes the wrong field.
        descriptor = new RecordClassDescriptor(CreateOptions.class, new ClassAnnotation[]{new ClassAnnotation(ExpoModuleRecord.class, 14, FieldQualifier.DEFAULT)}, new RecordPropertyDescriptor[]{new RecordPropertyDescriptor("intermediates", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.BOOLEAN, 0, createOptionsMetadata), new RecordPropertyDescriptor("overwrite", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.BOOLEAN, 1, createOptionsMetadata), new RecordPropertyDescriptor("idempotent", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.BOOLEAN, 2, createOptionsMetadata)}, new ConstructorSpec[]{new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28)});
    }

    @Override // unnamed.PropertyAccessor
    public final Object __pika$PropertyGet(Object obj, int i) {
        if (i == 0) {
            return ((CreateOptions) obj).getIntermediates();
        }
        if (i == 1) {
            return ((CreateOptions) obj).getOverwrite();
        }
        if (i == 2) {
            return ((CreateOptions) obj).getIdempotent();
        }
        // Any index other than 0, 1 or 2 is reported through IllegalStateReporter, and the getter
        // then returns null.
        IllegalStateReporter.report(String.valueOf(i));
        return null;
    }

    @Override // unnamed.PropertyAccessor
    public final void __pika$PropertySet(Object obj, int i, Object value) {
        // The value is cast to Boolean, so passing a value of any other type throws
        // ClassCastException.
        if (i == 0) {
            ((CreateOptions) obj).intermediates = (Boolean) value;
        } else if (i == 1) {
            ((CreateOptions) obj).overwrite = (Boolean) value;
        } else if (i == 2) {
            ((CreateOptions) obj).idempotent = (Boolean) value;
        } else {
            IllegalStateReporter.report(String.valueOf(i));
        }
    }
}
