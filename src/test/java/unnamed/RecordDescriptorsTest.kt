/*
 * Checks that each record descriptor matches its record class: property names, order and indexes,
 * type metadata, null handling, and that writing through a property and reading it back agree. The
 * `cases` table pairs a descriptor with a factory for a fresh record and two lists, property names
 * and sample values, that line up by position with `descriptor.properties`. Every table-driven
 * test walks that list. `read` goes around the descriptor by reflection, so a descriptor whose
 * `get` and `set` agree with each other but reach the wrong field still fails.
 */
package unnamed

import android.net.Uri
import expo.modules.crypto.aes.records.EncryptOptions
import expo.modules.filesystem.CreateOptions
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.filesystem.legacy.RelocatingOptions
import expo.modules.filesystem.legacy.SessionType
import expo.modules.image.records.ImageSource
import expo.modules.kotlin.types.Either
import expo.modules.kotlin.types.EitherOfThree
import expo.modules.video.enums.ContentType
import expo.modules.video.enums.DRMType
import expo.modules.video.records.DRMOptions
import expo.modules.video.records.SeekTolerance
import expo.modules.video.records.VideoMetadata
import expo.modules.video.records.VideoSource
import expo.modules.webview.OnMessageEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RecordDescriptorsTest {
  /**
   * `names` and `values` are parallel to `descriptor.properties`. Entry i of each must describe
   * property i. `record` is a constructor reference, so each call gives a new, untouched instance.
   */
  private class Case(val descriptor: RecordClassDescriptor, val record: () -> Any, val names: List<String>, val values: List<Any?>)

  /**
   * Values are listed in the descriptor's property order, not alphabetically. Adding a property to
   * a record means inserting its name and a sample value at the same position here.
   */
  private val cases = listOf(
    Case(ImageSourcePropertyBridge.recordDescriptor, ::ImageSource, listOf("url", "width", "height", "mediaType", "isAnimated"),
      listOf("https://x/y.png", 640, 480, "image/png", true)),
    Case(RelocatingOptionsDescriptor.metadata, ::RelocatingOptions, listOf("from", "to"), listOf("file:///a", "file:///b")),
    Case(CreateOptionsMetadata.descriptor, ::CreateOptions, listOf("intermediates", "overwrite", "idempotent"), listOf(true, false, true)),
    Case(DownloadOptionsLegacyDescriptor.descriptor, ::DownloadOptionsLegacy, listOf("md5", "cache", "headers", "sessionType"),
      listOf(true, false, mapOf("a" to "b"), SessionType.FOREGROUND)),
    Case(EncryptOptionsDescriptor.DESCRIPTOR, ::EncryptOptions, listOf("nonce", "tagLength", "additionalData"),
      listOf(EitherOfThree(byteArrayOf(1)), 12, Either<ByteArray, String>("aad", 1))),
    Case(OnMessageEventDescriptor.descriptor, ::OnMessageEvent, listOf("title", "url", "data"), listOf("t", "https://u", "d")),
    Case(SeekToleranceRecordSpec.definition, ::SeekTolerance, listOf("toleranceBefore", "toleranceAfter"), listOf(0.5, 1.5)),
    Case(DrmOptionsProperties.METADATA, ::DRMOptions, listOf("type", "licenseServer", "headers", "multiKey"),
      listOf(DRMType.CLEARKEY, "https://license", mapOf("k" to "v"), true)),
    Case(VideoSourceProperties.METADATA, ::VideoSource, listOf("uri", "drm", "metadata", "headers", "useCaching", "contentType"),
      listOf(Uri.parse("https://v/m.m3u8"), DRMOptions(), VideoMetadata(), mapOf("h" to "1"), true, ContentType.HLS)),
  )

  /**
   * Fails the test with `NoSuchElementException` if the descriptor has no property of that name.
   */
  private fun RecordClassDescriptor.property(name: String) = properties.first { it.name == name }

  // The record's own getter for a property.
  private fun read(record: Any, name: String): Any? {
    // Turns the property name into bean-getter form, for example "width" becomes "Width", so the
    // lookup tries `getWidth`.
    val cap = name.replaceFirstChar { it.uppercase() }
    // The second test covers getters named exactly like the property. For example, a Kotlin
    // Boolean `isAnimated` compiles to `isAnimated()`, not `getIsAnimated()`.
    val method = record.javaClass.methods.first { it.name == "get$cap" || it.name == name }
    return method.invoke(record)
  }

  @Test
  fun writeThenReadEveryPropertyByIndex() {
    for (case in cases) {
      val record = case.record()
      case.descriptor.properties.forEachIndexed { i, property ->
        property.set(record, case.values[i])
        // The first argument is the failure message, so a mismatch names the property. The
        // record's own getter is checked before the descriptor's `get`, so both paths must see the
        // written value.
        assertEquals(case.names[i], case.values[i], read(record, case.names[i]))
        assertEquals(case.names[i], case.values[i], property.get(record))
      }
    }
  }

  @Test
  fun readGivesTheRecordsFieldValues() {
    // `mediaType` is set to null so the descriptor's read of a nullable property is checked as
    // well.
    val source = ImageSource().apply { url = "u"; width = 3; height = 4; mediaType = null; isAnimated = true }
    // Expected values follow descriptor order: url, width, height, mediaType, isAnimated.
    assertEquals(listOf("u", 3, 4, null, true), ImageSourcePropertyBridge.recordDescriptor.properties.map { it.get(source) })
    val tolerance = SeekTolerance().apply { toleranceBefore = 2.0; toleranceAfter = 3.0 }
    assertEquals(listOf(2.0, 3.0), SeekToleranceRecordSpec.definition.properties.map { it.get(tolerance) })
  }

  @Test
  fun descriptorsDescribeTheirRecords() {
    for (case in cases) {
      val descriptor = case.descriptor
      // The record class must be the exact runtime class of a fresh instance, compared by
      // identity.
      assertSame(case.record().javaClass, descriptor.recordClass)
      assertEquals(case.names, descriptor.properties.map { it.name })
      // Indexes must run 0, 1, 2, … in declaration order. The accessor dispatches on these
      // numbers.
      assertEquals(case.names.indices.toList(), descriptor.properties.map { it.index })
      // Only the last annotation is checked, so the `ExpoModuleRecord` marker must come after any
      // others.
      assertEquals(ExpoModuleRecord::class.java, descriptor.annotations.last().annotationClass)
    }
    val image = ImageSourcePropertyBridge.recordDescriptor
    // In ImageSource only the fourth property, `mediaType`, is nullable.
    assertEquals(listOf(false, false, false, true, false), image.properties.map { it.type.nullable })
    assertEquals(String::class.java, image.property("mediaType").type.type)

    val video = VideoSourceProperties.METADATA
    // A property whose type is another record carries that record's descriptor instance itself, so
    // the check is by identity.
    assertSame(DrmOptionsProperties.METADATA, video.property("drm").type.descriptor)
    assertSame(VideoMetadataProperties.METADATA, video.property("metadata").type.descriptor)
    // VideoSource's first four properties are nullable; `useCaching` and `contentType` are not.
    assertEquals(listOf(true, true, true, true, false, false), video.properties.map { it.type.nullable })
    val headers = video.property("headers").type
    assertEquals(Map::class.java, headers.type)
    // Generic arguments are kept per property: the Map's key and value types both come out as
    // String.
    assertEquals(listOf(String::class.java, String::class.java), headers.arguments.map { it.type })
    assertEquals(DRMType::class.java, DrmOptionsProperties.METADATA.property("type").type.type)

    val nonce = EncryptOptionsDescriptor.DESCRIPTOR.property("nonce").type
    // The nonce's union type lists its alternatives in this order. It uses the boxed
    // `java.lang.Double` class, since a generic argument can't be a primitive.
    assertEquals(listOf(String::class.java, ByteArray::class.java, java.lang.Double::class.java), nonce.arguments.map { it.type })
  }

  @Test
  fun unknownIndexIsReportedAndIgnored() {
    for (case in cases) {
      val record = case.record()
      // The accessor of the first property is used for all indexes, because it takes the property
      // index as an argument.
      val accessor = case.descriptor.properties[0].accessor
      val before = case.names.map { read(record, it) }
      // An index equal to the property count is one past the last valid index, so the read returns
      // null instead of throwing.
      assertNull(accessor.`__pika$PropertyGet`(record, case.names.size))
      // A negative index is below range, so the write must be dropped.
      accessor.`__pika$PropertySet`(record, -1, "x")
      // Neither bad call may touch any field.
      assertEquals(before, case.names.map { read(record, it) })
    }
    // Each case logs once for the bad read and once for the bad write under tag "RecordAccessor",
    // giving two entries per case.
    assertEquals(cases.size * 2, ShadowLog.getLogsForTag("RecordAccessor").size)
  }

  @Test
  fun requiredPropertiesRefuseNull() {
    // Writing null to a non-nullable property throws `NullPointerException` and does not store the
    // null.
    assertThrows(NullPointerException::class.java) { ImageSourcePropertyBridge.recordDescriptor.property("url").set(ImageSource(), null) }
    assertThrows(NullPointerException::class.java) { VideoSourceProperties.METADATA.property("useCaching").set(VideoSource(), null) }
    assertThrows(NullPointerException::class.java) { DrmOptionsProperties.METADATA.property("type").set(DRMOptions(), null) }
    val image = ImageSource()
    // A nullable property accepts null and stores it.
    ImageSourcePropertyBridge.recordDescriptor.property("mediaType").set(image, null)
    assertNull(image.mediaType)
  }
}
