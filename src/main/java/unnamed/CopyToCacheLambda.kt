package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Merged suspend lambda; kind 6 copies an image source's file to a file of its name in the cache. */
class CopyToCacheLambda(
  private val context: ReactApplicationContext,
  private val source: NamedImageSource,
  completion: Continuation<*>?,
  private val kind: Int,
) : suspend (CoroutineScope) -> File {
  /**
   * overwrite replaces an earlier copy with the same name, so two sources with one name end up
   * sharing one file.
   */
  override suspend fun invoke(scope: CoroutineScope): File =
    File(source.path).copyTo(File(context.cacheDir, source.name), overwrite = true)
}
