package unnamed

import android.content.Context
import java.io.InputStream
import java.net.URI

/** Opens an asset's source: a content URI through the resolver, any other through its URL. */
class AssetDownloader(val context: Context) {
  fun openStream(uri: URI): InputStream =
    if (uri.scheme == "content") {
      // A null stream from the resolver becomes FileNotFoundException naming the URI.
      context.contentResolver.openInputStream(android.net.Uri.parse(uri.toString())) ?: throw java.io.FileNotFoundException(uri.toString())
    } else {
      uri.toURL().openStream()
    }
}
