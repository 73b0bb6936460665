/*
 * Covers file system, image picker and SQLite code paths. These include downloads served by a
 * local MockWebServer, writes, copies and moves, resumable download tasks, picked images turned
 * into assets and crops, and SQLite statements, serialization, backup and sessions. JUnit creates
 * a new instance for each test, so each test gets its own started server, which is shut down
 * afterwards. Several classes take a leading kind number that selects which body runs.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import expo.modules.filesystem.DownloadOptions
import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.WriteOptions
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.types.Either
import expo.modules.sqlite.SQLiteModule
import java.io.File
import java.net.URI
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FilesAndSqliteTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * The server is started at construction, so test code can build URLs from it right away.
   */
  private val server = MockWebServer().apply { start() }

  @After
  fun stop() = server.shutdown()

  @Test
  fun downloadFileLandsInTheDestination() {
    // Responses are served in order: the first download gets "hello" and the second gets a 404.
    server.enqueue(MockResponse().setBody("hello"))
    server.enqueue(MockResponse().setResponseCode(404))
    val module = FileSystemModule()
    val dir = File(app.filesDir, "downloads").apply { mkdirs() }
    // The argument array holds the URL, the destination directory, options with headers, and a
    // download id. A directory destination keeps the URL's last path segment as the file name.
    val uri = runBlocking {
      module.downloadFileCoroutine(arrayOf(URI(server.url("/files/a.txt").toString()), FileSystemPath(dir), DownloadOptions(mapOf("X-Id" to "7")), "one"))
    }
    assertEquals(File(dir, "a.txt").toURI().toString(), uri)
    assertEquals("hello", File(dir, "a.txt").readText())
    assertEquals("7", server.takeRequest().getHeader("X-Id"))
    // Progress ends at 5 of 5 bytes, and the finished download is removed from the module's table.
    assertEquals(5L to 5L, module.lastProgress)
    assertTrue(module.downloads.isEmpty())
    val failure = assertThrows(CodedException::class.java) {
      runBlocking { module.downloadFileCoroutine(arrayOf(URI(server.url("/b").toString()), FileSystemPath(File(dir, "b")), DownloadOptions(mapOf()), "two")) }
    }
    assertEquals("ERR_FILE_SYSTEM_DOWNLOAD", failure.code)
  }

  @Test
  fun filesAreWrittenCopiedAndMoved() {
    val file = FileSystemFile(File(app.filesDir, "note.txt"))
    runBlocking {
      // The Either index marks which side holds the value: 0 for the string and 1 for the bytes.
      // The second write, with its options reversed, adds "!" after the first write's text, giving
      // "hi!".
      FileSystemModule().writeFileCoroutine(arrayOf(file, Either<String, ByteArray>("aGk=", 0), WriteOptions(false, true)))
      FileSystemModule().writeFileCoroutine(arrayOf(file, Either<String, ByteArray>("!".toByteArray(), 1), WriteOptions(true, false)))
    }
    assertEquals("hi!", file.file.readText())
    val copies = File(app.filesDir, "copies").apply { mkdirs() }
    // Kind 0 copies into a directory under the same name, and kind 1 moves the file to an exact
    // path and removes the source.
    runBlocking { RelocateFileContinuation(0, file, FileSystemPath(copies), null)() }
    assertEquals("hi!", File(copies, "note.txt").readText())
    val moved = File(app.filesDir, "moved.txt")
    runBlocking { RelocateFileContinuation(1, file, FileSystemPath(moved), null)() }
    assertEquals("hi!", moved.readText())
    assertFalse(file.file.exists())
  }

  @Test
  fun downloadTaskResumesAtOffsetFailsAndCancels() {
    val target = File(app.filesDir, "part.bin").apply { writeText("hello") }
    server.enqueue(MockResponse().setResponseCode(206).setBody("world"))
    val task = FileSystemDownloadTask()
    val request = Request.Builder().url(server.url("/part")).header("Range", "bytes=5-").build()
    // The file already holds the first 5 bytes. With append on and offset 5, the 206 body "world"
    // lands after them.
    assertEquals(target.toURI().toString(), runBlocking { task.downloadTask(request, DownloadTarget(target, null), true, 5) })
    assertEquals("helloworld", target.readText())

    server.enqueue(MockResponse().setResponseCode(500))
    // A 500 response fails the task with a coded exception.
    assertThrows(CodedException::class.java) { runBlocking { task.downloadTask(request, DownloadTarget(target, null), false, 0) } }

    server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
    runBlocking {
      // UNDISPATCHED starts the download on the test thread up to its first suspension, so the
      // request is already in flight when cancel runs. Cancelling the coroutine must also cancel
      // the HTTP call.
      val download = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { task.downloadTask(request, DownloadTarget(target, null), false, 0) }
      yield()
      download.cancel()
    }
    assertTrue(task.call.isCanceled())
  }

  /**
   * Writes a PNG of the given size into the cache directory and returns its file.
   */
  private fun png(name: String, width: Int, height: Int) = File(app.cacheDir, name).apply {
    outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
  }

  @Test
  fun pickedImagesBecomeAssetsAndCrops() {
    val module = ImagePickerModule(app)
    val options = ImagePickerOptions(true, false)
    val picks = listOf(Uri.fromFile(png("a.png", 4, 3)), Uri.fromFile(png("b.png", 2, 5)))
    val picked = runBlocking {
      // The picker suspends until the launcher delivers. Yielding lets it get started before the
      // two URIs are handed over.
      val run = async { suspendCoroutineUninterceptedOrReturn<Any?> { ImagePickerModule.runPicker(module, null, options, it) } }
      yield()
      module.launcher.deliver(picks)
      withTimeout(5000) { run.await() }
    }
    assertEquals(picks, picked)
    // Kind 1 turns the picked URIs into assets that carry each image's size. A second call returns
    // null, so the picks are used up by the first call.
    val assets = runBlocking { ImagePickerSuspendLambda(1, module)() } as List<*>
    assertEquals(listOf(listOf(4, 3), listOf(2, 5)), assets.map { (it as Map<*, *>).let { a -> listOf(a["width"], a["height"]) } })
    assertNull(runBlocking { ImagePickerSuspendLambda(1, module)() })

    val requester = PermissionRequester()
    // Kind 0 asks the requester once, and kind 2 reports the checker's granted state.
    runBlocking { ImagePickerSuspendLambda(0, requester)() }
    assertEquals(1, requester.requests)
    assertEquals(true, runBlocking { ImagePickerSuspendLambda(2, ImagePermissionChecker().apply { granted = true })() })

    val cropped = File(app.cacheDir, "crop.jpg")
    // Kind 0 writes the 4 by 3 PNG out as a JPEG of the same size, so the file starts with the
    // JPEG marker bytes 0xFF 0xD8.
    runBlocking { CropOrBackupTask(0, module, picks[0], options, cropped, Bitmap.CompressFormat.JPEG).run() }
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(cropped.path, bounds)
    assertEquals(listOf(4, 3), listOf(bounds.outWidth, bounds.outHeight))
    assertEquals(listOf(0xFF, 0xD8), cropped.readBytes().take(2).map { it.toInt() and 0xFF })
  }

  @Test
  fun sqliteRunsBacksUpAndKeepsSessions() {
    val database = SuspendDatabase(app, "source.db")
    runBlocking {
      // Kind 1 runs first on each database, before any statement or backup.
      TransactionLambda(1, database)()
      database.execAsyncWith(SqlSource("CREATE TABLE t (x INTEGER, b BLOB); CREATE TABLE u (y TEXT)"))
      val insert = AsyncEngine("INSERT INTO t VALUES (?, ?)")
      // Parameters are bound by position from the map and the holder: first 7 with a two-byte
      // blob, then 8 with a one-byte blob, which gives row ids 1 and 2.
      assertEquals(mapOf("lastInsertRowId" to 1L, "changes" to 1L),
        RunAsyncContinuation(insert, database, mapOf("1" to 7), RunHolder(mapOf("2" to byteArrayOf(1, 2))), false)())
      assertEquals(2L, RunAsyncContinuation(insert, database, mapOf("1" to 8), RunHolder(mapOf("2" to byteArrayOf(3))), false)()["lastInsertRowId"])
      assertEquals(false, TransactionLambda(2, database)())
      // A serialized database begins with the standard SQLite header text.
      assertEquals("SQLite format 3", String(database.serializeAsyncWith(SqlSource("main")) as ByteArray, 0, 15, Charsets.US_ASCII))

      val copy = SuspendDatabase(app, "copy.db")
      TransactionLambda(1, copy)()
      // Backs up the source's main database into the copy's main database, so the copy holds both
      // rows: a count of 2 and a sum of 7 + 8 = 15.
      CropOrBackupTask(1, SQLiteModule(), database, DispatcherRef().apply { value = "main" }, copy, DispatcherRef().apply { value = "main" }).run()
      copy.getConnection().rawQuery("SELECT count(*), sum(x) FROM t", null).use {
        it.moveToFirst()
        assertEquals(listOf(2L, 15L), listOf(it.getLong(0), it.getLong(1)))
      }
      copy.getConnection().rawQuery("SELECT b FROM t WHERE x = 7", null).use { it.moveToFirst(); assertArrayEquals(byteArrayOf(1, 2), it.getBlob(0)) }

      val session = Connector()
      // Kind 0 attaches the session to the named database, and kind 1 adds each table in order.
      ConnectionAttachLambda(null, session, database, "main", 0).invokeSuspend(Unit)
      ConnectionAttachLambda(null, session, database, "t", 1).invokeSuspend(Unit)
      ConnectionAttachLambda(null, session, database, "u", 1).invokeSuspend(Unit)
      assertEquals(listOf("main", listOf("t", "u")), listOf(session.databaseName, session.tables))
      // Kind 0 ends use of the database, and no connection can be obtained afterwards.
      TransactionLambda(0, database)()
      assertThrows(IllegalStateException::class.java) { database.getConnection() }
    }
  }
}
