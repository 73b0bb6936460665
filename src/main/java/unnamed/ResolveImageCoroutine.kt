/*
 * Resolves an image source to a file in two blocking IO steps. ImageFileLambda first produces a
 * file from the source. CopyToCacheLambda then receives a NamedImageSource built from that file's
 * URI and absolute path and returns the final file. Without a React context, the loss is reported
 * and null is returned.
 */
package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.image.Image
import expo.modules.kotlin.types.Either
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

suspend fun ImageResolverModule.resolveImage(args: Array<Any?>): File? {
    val source = args[0]
    val name = args[1] as String
    val imageResource = source as Either<*, *>
    val reactContext: ReactApplicationContext? = appContext.reactContext

    if (reactContext == null) {
        ContextLossReporter.report()
        return null
    }

    // Resolves the Image class reference
    Image::class
    // needDownload is true when the Either holds its type-1 alternative. It is passed to the file
    // step and also makes the finally block delete that file.
    val needDownload = imageResource.isOfType(1)

    val fileBlock = ImageFileLambda(needDownload, imageResource, reactContext, null)
    val file = runBlocking(Dispatchers.IO, fileBlock) as File
    try {
        val imageSource = NamedImageSource(
            file.toURI().toString(),
            ImageSourceKind.a,
            name,
            file.absolutePath
        )
        val resolveBlock = CopyToCacheLambda(reactContext, imageSource, null, 6)
        return runBlocking(Dispatchers.IO, resolveBlock) as File
    } finally {
        // A downloaded temporary file is removed once it has been resolved.
        if (needDownload) file.delete()
    }
}
