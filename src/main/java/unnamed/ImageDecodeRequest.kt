package unnamed

import android.content.Context
import android.net.Uri

/** A load of the image at [uri] sampled down toward [width] x [height]; [onResult] gets the outcome on the main thread. */
class ImageDecodeRequest(val context: Context, val uri: Uri, val width: Int, val height: Int, val onResult: (ImageLoadEvent) -> Unit)
