/*
 * Describes the VideoSource record's six fields for the Expo records layer, and reads and writes
 * them by index through one shared accessor instance. The uri, drm, metadata, headers, useCaching
 * and contentType descriptors get indexes 0 to 5. The drm and metadata descriptors reference the
 * DRMOptions and VideoMetadata descriptors, so nested records are described too.
 */
package unnamed;

import android.net.Uri;

import expo.modules.kotlin.records.Field;
import expo.modules.video.enums.ContentType;
import expo.modules.video.records.DRMOptions;
import expo.modules.video.records.VideoMetadata;
import expo.modules.video.records.VideoSource;

import java.util.Map;

/**
 * Property accessor table for VideoSource; the integer index given to each RecordPropertyDescriptor must
 * match the branch in __pika$PropertyGet and __pika$PropertySet.
 */
public final class VideoSourceProperties implements PropertyAccessor {
    /**
     * Built once in the static block; each RecordPropertyDescriptor in it carries its index and
     * this class's shared instance.
     */
    public static final RecordClassDescriptor METADATA;

    static {
        VideoSourceProperties videoSourceProperties = new VideoSourceProperties();
        // Reading DrmOptionsProperties.METADATA and VideoMetadataProperties.METADATA here
        // initializes those classes first, so their descriptors exist before this one is built.
        METADATA = new RecordClassDescriptor(VideoSource.class, new ClassAnnotation[]{new ClassAnnotation(RecordMarker.class, 14, FieldQualifier.DEFAULT), new ClassAnnotation(ExpoModuleRecord.class, 14, FieldQualifier.DEFAULT)}, new RecordPropertyDescriptor[]{new RecordPropertyDescriptor("uri", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.typeOf(Uri.class, true, null), 0, videoSourceProperties), new RecordPropertyDescriptor("drm", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.typeOf(DRMOptions.class, true, DrmOptionsProperties.METADATA), 1, videoSourceProperties), new RecordPropertyDescriptor("metadata", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.typeOf(VideoMetadata.class, true, VideoMetadataProperties.METADATA), 2, videoSourceProperties), new RecordPropertyDescriptor("headers", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.generic(Map.class, true, ListUtils.listOf(new TypeArgument[]{PropertyTypes.STRING_ARGUMENT, PropertyTypes.STRING_ARGUMENT})), 3, videoSourceProperties), new RecordPropertyDescriptor("useCaching", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.BOOLEAN, 4, videoSourceProperties), new RecordPropertyDescriptor("contentType", Visibility.PUBLIC, new ClassAnnotation[]{new ClassAnnotation(Field.class, 14, FieldQualifier.DEFAULT)}, PropertyTypes.typeOf(ContentType.class, false, null), 5, videoSourceProperties)}, new ConstructorSpec[]{new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28), new ConstructorSpec(28)});
    }

    /**
     * Each index first calls obj.getClass(), so a null record throws NullPointerException before
     * the getter runs; an index outside 0 to 5 is reported and returns null.
     */
    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        Object obj2;
        if (i == 0) {
            obj.getClass();
            obj2 = ((VideoSource) obj).getUri();
        } else if (i == 1) {
            obj.getClass();
            obj2 = ((VideoSource) obj).getDrm();
        } else if (i == 2) {
            obj.getClass();
            obj2 = ((VideoSource) obj).getMetadata();
        } else if (i == 3) {
            obj.getClass();
            obj2 = ((VideoSource) obj).getHeaders();
        } else if (i == 4) {
            obj.getClass();
            obj2 = ((VideoSource) obj).getUseCaching();
        } else if (i == 5) {
            obj.getClass();
            obj2 = ((VideoSource) obj).getContentType();
        } else {
            IllegalStateReporter.report(String.valueOf(i));
            obj2 = null;
        }
        return obj2;
    }

    /**
     * Indexes 0 to 3 pass the value, null included, straight to their setters; indexes 4 and 5
     * throw NullPointerException on null, because useCaching is unboxed and contentType is checked
     * first.
     */
    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i == 0) {
            ((VideoSource) obj).setUri((Uri) obj2);
        } else if (i == 1) {
            ((VideoSource) obj).setDrm((DRMOptions) obj2);
        } else if (i == 2) {
            ((VideoSource) obj).setMetadata((VideoMetadata) obj2);
        } else if (i == 3) {
            ((VideoSource) obj).setHeaders((Map) obj2);
        } else if (i == 4) {
            VideoSource videoSource = (VideoSource) obj;
            obj2.getClass();
            videoSource.setUseCaching(((Boolean) obj2).booleanValue());
        } else if (i == 5) {
            VideoSource videoSource2 = (VideoSource) obj;
            obj2.getClass();
            // contentType is written to the field directly rather than through a setter.
            videoSource2.contentType = (ContentType) obj2;
        } else {
            // An unknown index is reported and the record is left unchanged.
            IllegalStateReporter.report(String.valueOf(i));
        }
    }
}
