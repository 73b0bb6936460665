/*
 * Describes the DRMOptions record's four fields (type, licenseServer, headers, multiKey) for the
 * Expo records layer, and reads and writes them by index. The static METADATA descriptor gives
 * each field an index from 0 to 3 and points at a shared instance of this class, whose getter and
 * setter switch on that same index.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.video.enums.DRMType;
import expo.modules.video.records.DRMOptions;

import java.util.Map;

public final class DrmOptionsProperties implements PropertyAccessor {
    public static final RecordClassDescriptor METADATA;

    static {
        // One shared instance serves as the accessor for all four property descriptors.
        DrmOptionsProperties drmOptionsProperties = new DrmOptionsProperties();
        METADATA = new RecordClassDescriptor(DRMOptions.class, new ClassAnnotation[]{new ClassAnnotation(ExpoModuleRecord.class, 14, FieldQualifier.DEFAULT)}, new RecordPropertyDescriptor[]{new RecordPropertyDescriptor("type", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.typeOf(DRMType.class, false, null), 0, drmOptionsProperties), new RecordPropertyDescriptor("licenseServer", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.STRING, 1, drmOptionsProperties), new RecordPropertyDescriptor("headers", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.generic(Map.class, true, ListUtils.listOf(new TypeArgument[]{PropertyTypes.STRING_ARGUMENT, PropertyTypes.STRING_ARGUMENT})), 2, drmOptionsProperties), new RecordPropertyDescriptor("multiKey", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.BOOLEAN, 3, drmOptionsProperties)}, new ConstructorSpec[]{new ConstructorSpec(28)});
    }

    /**
     * Each index casts obj to DRMOptions after obj.getClass(), which throws NullPointerException
     * on a null record; an index outside 0 to 3 is reported and yields null.
     */
    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        Object obj2;
        if (i == 0) {
            obj.getClass();
            obj2 = ((DRMOptions) obj).getType();
        } else if (i == 1) {
            obj.getClass();
            obj2 = ((DRMOptions) obj).getLicenseServer();
        } else if (i == 2) {
            obj.getClass();
            obj2 = ((DRMOptions) obj).getHeaders();
        } else if (i == 3) {
            obj.getClass();
            obj2 = ((DRMOptions) obj).getMultiKey();
        } else {
            IllegalStateReporter.report(String.valueOf(i));
            obj2 = null;
        }
        return obj2;
    }

    /**
     * Indexes 0 and 3 throw NullPointerException on a null value, via getClass or the Boolean
     * unboxing; indexes 1 and 2 pass null straight to setLicenseServer and setHeaders.
     */
    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i == 0) {
            DRMOptions dRMOptions = (DRMOptions) obj;
            obj2.getClass();
            dRMOptions.setType((DRMType) obj2);
        } else if (i == 1) {
            ((DRMOptions) obj).setLicenseServer((String) obj2);
        } else if (i == 2) {
            ((DRMOptions) obj).setHeaders((Map) obj2);
        } else if (i == 3) {
            DRMOptions dRMOptions2 = (DRMOptions) obj;
            obj2.getClass();
            dRMOptions2.setMultiKey(((Boolean) obj2).booleanValue());
        } else {
            // An unknown index is reported and no property is changed.
            IllegalStateReporter.report(String.valueOf(i));
        }
    }
}
