/*
 * For each picked URI, reads only the image's bounds and returns a map of its uri string, width
 * and height, in the same order as the input.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import expo.modules.imagepicker.ImagePickerOptions

/** Turns picked items into assets: one {uri, width, height} per item. */
class MediaHandler(private val contentResolver: ContentResolver) {
  fun launch(entries: List<Uri>, options: ImagePickerOptions): List<Map<String, Any>> = entries.map { uri ->
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // With inJustDecodeBounds set, only the header is decoded and no pixels are allocated, but
    // outWidth and outHeight are filled in. If decoding fails they are -1. use closes the stream
    // once decoding is done.
    contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
    mapOf("uri" to uri.toString(), "width" to bounds.outWidth, "height" to bounds.outHeight)
  }
}
