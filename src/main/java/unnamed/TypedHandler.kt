/*
 * Bundles several unrelated adapters behind one class, picking behaviour by the integer `mode`
 * passed at construction, and keeps one shared instance per mode from 2 to 12 in the companion.
 * The instance methods parse scaled numbers from a JSON token reader, convert values for the React
 * bridge, build flexible Kotlin types, extract notification intents, choose a fallback for HTTP
 * errors and delete or rename files. The companion adds static helpers: pointer event dispatch, a
 * watchdog timeout queue, data-URL decoding, Content-Range parsing, retry delays and Health
 * Connect permission listing. `scheduleTimeout` fills the queue whose slot 1 `awaitTimeout` reads,
 * and it signals the shared condition that `awaitTimeout` waits on.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.view.MotionEvent
import androidx.health.connect.client.permission.HealthPermission
import androidx.media3.common.C
import androidx.media3.common.PlaybackException

import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.uimanager.events.EventDispatcher

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * `mode` is the only state; `read`, `convert`, `getReturnType` and `toString` branch on it, and
 * any unmatched value takes their else branches.
 */
class TypedHandler(@JvmField val mode: Int) : JsonValueParser, ArgumentConverter, DataExtractor, FlexibleTypeFactory, ValueHandler {

    /**
     * The config is ignored and mode 14 matches no case, so every mode-dependent method takes its
     * default branch.
     */
    constructor(config: HandlerConfig) : this(14)

    /**
     * Mode 4 yields a rounded Int, and mode 9 delegates to readPoint. Any other mode reads two
     * numbers as percentages of `f`, so [50, 25] with f = 2 gives ScaleValue(1.0, 0.5).
     */
    override fun read(dw: JsonTokenReader, f: Float): Any {
        return when (mode) {
            4 -> Math.round(JsonValues.readFloat(dw) * f)
            9 -> JsonValues.readPoint(dw, f)
            else -> {
                // The pair may come bare or wrapped; only when the next token is kind 1 is an
                // array opened here and closed after the values.
                val z = dw.peekToken() == 1
                if (z) dw.beginArray()
                val f2 = dw.nextDouble().toFloat()
                val f3 = dw.nextDouble().toFloat()
                // Values after the first two are skipped so that endArray meets the end of the
                // array.
                while (dw.hasNext()) dw.skipValue()
                if (z) dw.endArray()
                ScaleValue(f2 / 100f * f, f3 / 100f * f)
            }
        }
    }

    /**
     * Calling this is a programming error; it throws and never returns.
     */
    override fun getType(): KotlinTypeNode = throw IllegalStateException("This method should not be called")

    /**
     * A null input returns null in both branches, and a value of the wrong class throws
     * ClassCastException from the cast.
     */
    override fun convert(o: Any?): Any? {
        return when (mode) {
            5 -> (o as TimeSpan?)?.let { TimeSpan.asDouble(it.raw) }
            else -> (o as Pair<*, *>?)?.let { ArrayConversions.toWritableArray(it, ConversionMode.STANDARD) }
        }
    }

    /**
     * Must stay in step with `convert`: mode 5 yields a Double and every other mode a writable
     * array.
     */
    override fun getReturnType(): ReturnKind = when (mode) {
        5 -> ReturnKind.DOUBLE
        else -> ReturnKind.WRITEABLE_ARRAY
    }

    override fun toString(): String = when (mode) {
        3 -> "FileSystem.SYSTEM"
        else -> super.toString()
    }

    /**
     * Throws if the payload is not a Bundle; returns null when the bundle holds no Intent under
     * "notification_data".
     */
    override fun extract(c: DataCarrier): Any? {
        val parcelable = (c.payload() as Bundle).getParcelable<Intent>("notification_data")
        return if (parcelable != null) NotificationData(parcelable) else null
    }

    /**
     * Any id other than "kotlin.jvm.PlatformType" becomes an error type carrying the bounds' text.
     * A proto with the marker extension gets the bounds checked by the shared TypeChecks, and any
     * other proto is built by the generic factory.
     */
    override fun createFlexibleType(proto: TypeProto, str: String, lower: SimpleTypeNode, upper: SimpleTypeNode): KotlinTypeNode {
        return if (str != "kotlin.jvm.PlatformType") {
            ErrorTypes.create(
                ErrorTypeKind.ERROR_FLEXIBLE_TYPE,
                str,
                lower.toString(),
                upper.toString()
            )
        } else if (proto.hasExtension(ProtoExtensions.flexibleMarker)) {
            val type = FlexibleTypeModel(lower, upper, 0)
            TypeChecks.shared.verify(lower, upper)
            type
        } else {
            FlexibleFactory.flexible(lower, upper)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun fetchAccessRecords(source: PermissionSource): Any {
        return buildAccessRecords(source.grantedPermissions() as Set<String>)
    }

    /**
     * Only an HttpResponseError with one of the listed codes yields a choice. Option 1 with
     * 300000L is preferred over option 2 with 60000L, and null, non-HTTP errors or unavailable
     * options give null.
     */
    fun fallbackSelection(options: FallbackOptions, info: DataHolder): FallbackChoice? {
        (info.value as IOException?)?.let { exception ->
            if (exception is HttpResponseError) {
                when (exception.responseCode) {
                    403, 404, 410, 416, 500, 503 -> {
                        if (options.isAvailable(1)) return FallbackChoice(1, 300000L)
                        if (options.isAvailable(2)) return FallbackChoice(2, 60000L)
                    }
                }
            }
        }
        return null
    }

    fun deleteIfExists(file: File) {
        // A failed delete counts as success when the file is already gone, so only a file that
        // still exists is reported.
        if (!file.delete() && file.exists()) {
            ErrorReporter.reportFileError("failed to delete ", file)
        }
    }

    /**
     * Empties the directory but leaves the directory itself; subdirectories are emptied before
     * their own delete is tried, and the loop stops at the first child that cannot be deleted.
     */
    fun deleteRecursively(file: File) {
        val files = file.listFiles()
        if (files == null) {
            ErrorReporter.reportFileError("not a readable directory: ", file)
            return
        }
        for (child in files) {
            if (child.isDirectory) deleteRecursively(child)
            if (!child.delete()) {
                ErrorReporter.reportFileError("failed to delete ", child)
                break
            }
        }
    }

    fun fileExists(file: File) = file.exists()

    /**
     * 7 maps to 6; every other input, including 6, maps to 3.
     */
    fun mapCode(i: Int): Int = (if (i == 7) 6 else 3)

    fun renameOverwriting(file: File, target: File) {
        // The target is cleared first; a failed deletion is only reported, and the rename is still
        // tried, throwing IOException if it fails.
        deleteIfExists(target)
        if (!file.renameTo(target)) throw IOException("failed to rename $file to $target")
    }

    companion object {
        /**
         * Mutable and nullable; nothing here assigns it.
         */
        @JvmField
        var instance: TypedHandler? = null

        @JvmField
        val defaultHelper: SharedRegistry = SharedRegistry()
        @JvmField
        val modeTwo: TypedHandler = TypedHandler(2)
        @JvmField
        val modeThree: TypedHandler = TypedHandler(3)
        @JvmField
        val modeFour: TypedHandler = TypedHandler(4)
        @JvmField
        val modeFive: TypedHandler = TypedHandler(5)
        @JvmField
        val modeSix: TypedHandler = TypedHandler(6)
        @JvmField
        val modeSeven: TypedHandler = TypedHandler(7)
        @JvmField
        val modeEight: TypedHandler = TypedHandler(8)
        @JvmField
        val modeNine: TypedHandler = TypedHandler(9)
        @JvmField
        val modeTen: TypedHandler = TypedHandler(10)
        @JvmField
        val modeEleven: TypedHandler = TypedHandler(11)
        @JvmField
        val modeTwelve: TypedHandler = TypedHandler(12)

        @JvmStatic
        fun dispatchEvents(str: String, state: PointerState, event: MotionEvent, arrayList: ArrayList<ViewTarget>, eventDispatcher: EventDispatcher) {
            // One event per target, each created with that target's view id and the same name,
            // state and motion event.
            for (target in arrayList) {
                val a = target.viewId
                eventDispatcher.dispatchEvent(PointerEventFactory.create(str, a, state, event, null))
            }
        }

        /**
         * Copies the list; unless [keepAll] is set, walks it from the end and drops entries
         * matching neither view until an entry for [b] has been seen.
         */
        @JvmStatic
        fun trimTargets(traversalViews: List<ViewTarget>, a: TargetView?, b: TargetView?, keepAll: Boolean): ArrayList<ViewTarget> {
            val result = ArrayList(traversalViews)
            if (!keepAll) {
                var foundTarget = false
                // Walking from the end means each removal only shifts entries already visited, so
                // `i` still indexes `result` correctly. For [x, b, y, a, z], z and y are removed,
                // a is kept, b sets the flag and x survives, giving [x, b, a].
                for (i in traversalViews.size - 1 downTo 0) {
                    val view = traversalViews[i].view
                    if (!foundTarget && view != b && view != a) {
                        result.removeAt(i)
                    } else if (!foundTarget && view == b) {
                        foundTarget = true
                    }
                }
            }
            return result
        }

        /** Starts the watchdog thread on first use and queues [timeout] by its due time. */
        @JvmStatic
        fun scheduleTimeout(timeout: WatchdogTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // The sentinel doubles as the started-once flag: the daemon thread is created only
            // while it is null.
            if (WatchdogTimeout.idleSentinel == null) {
                WatchdogTimeout.idleSentinel = WatchdogTimeout()
                val thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val nanoTime = System.nanoTime()
            // With both a timeout and a deadline the earlier wins, so now = 1000, timeout = 500
            // and deadline = 1300 give min(500, 300) + 1000 = 1300. A timeout alone gives now +
            // timeout, and a deadline alone gives the deadline. With neither, an AssertionError is
            // thrown.
            if (timeoutNanos != 0L && hasDeadline) {
                timeout.timeoutAt = minOf(timeoutNanos, timeout.deadlineNanoTime() - nanoTime) + nanoTime
            } else if (timeoutNanos != 0L) {
                timeout.timeoutAt = nanoTime + timeoutNanos
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                timeout.timeoutAt = timeout.deadlineNanoTime()
            }
            val queue = WatchdogTimeout.queue
            // Entries occupy indices starting at 1, so the array must be longer than `count`; when
            // `count` reaches the length, it doubles, so 8 slots with count 8 become 16 before
            // inserting at index 8.
            val size = queue.count + 1
            queue.count = size
            @Suppress("UNCHECKED_CAST")
            val items = queue.value as Array<WatchdogTimeout?>
            if (size == items.size) {
                val grown = arrayOfNulls<WatchdogTimeout>(size * 2)
                items.copyInto(grown)
                queue.value = grown
            }
            queue.insertAt(size, timeout)
            // An entry that lands in slot 1 is the one `awaitTimeout` waits on, so the waiter is
            // woken to reread its wait time.
            if (timeout.index == 1) {
                WatchdogTimeout.condition.signal()
            }
        }

        @JvmStatic
        fun containsAnyView(traversalViews: List<ViewTarget>, a: TargetView?, b: TargetView?): Boolean {
            return traversalViews.any { (it.view == a) || (it.view == b) }
        }

        @JvmStatic
        fun formatOptionalInt(i: Int): String = (if (i == Int.MAX_VALUE) "" else i.toString())

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): WatchdogTimeout? {
            val head = WatchdogTimeout.queue
            // An empty slot 1 means nothing is queued. After one idle wait the sentinel is
            // returned only if the queue is still empty and the full idle period elapsed;
            // otherwise null.
            val node = (head.value as Array<WatchdogTimeout?>)[1]
            if (node == null) {
                val startNs = System.nanoTime()
                WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                return if (((head.value as Array<WatchdogTimeout?>)[1] == null) && (System.nanoTime() - startNs >= WatchdogTimeout.idleTimeoutNanos)) WatchdogTimeout.idleSentinel else null
            }
            val remainingNanos = node.timeoutAt - System.nanoTime()
            // Not yet due: waits only the remaining time and returns null so the caller checks
            // again.
            if (remainingNanos > 0L) {
                WatchdogTimeout.condition.await(remainingNanos, TimeUnit.NANOSECONDS)
                return null
            }
            head.remove(node)
            // A due entry leaves the queue, and its state becomes 2 before it is handed back.
            node.state = 2
            return node
        }

        @JvmStatic
        fun decodeDataUrl(str: String): ByteArrayInputStream? {
            // Three checks must pass: the "data:image" prefix, a comma, and a header ending in
            // ";base64". For "data:image/png;base64,…" the header is "data:image/png;base64", and
            // the text after the comma is decoded with flag 0, Base64.DEFAULT.
            if (!str.startsWith("data:image")) {
                Logging.log("Not a valid image data URL.")
                return null
            }
            val indexOf = str.indexOf(',')
            if (indexOf == -1) {
                Logging.log("Missing comma in data URL.")
                return null
            }
            return if (str.substring(0, indexOf).endsWith(";base64")) {
                ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0))
            } else {
                Logging.log("Not a base64 image data URL.")
                null
            }
        }

        @JvmStatic
        fun parseContentRange(str: String?): ByteRange? {
            str ?: return null
            try {
                val split = (ByteRange.splitPattern.value as Pattern).split(str)
                // The split must yield exactly four parts, the first being "bytes".
                ArgumentChecks.checkArgument(split.size == 4)
                ArgumentChecks.checkArgument(split[0] == "bytes")
                val parseInt = split[1].toInt()
                val parseInt2 = split[2].toInt()
                val parseInt3 = split[3].toInt()
                // End must not precede start and total must exceed end; any failure, including a
                // non-numeric part, is rethrown with the header text attached.
                ArgumentChecks.checkArgument(parseInt2 >= parseInt)
                ArgumentChecks.checkArgument(parseInt3 > parseInt2)
                // An end on the last byte becomes open-ended. Parts 0, 99 and 100 give
                // ByteRange(0, Int.MAX_VALUE), while 0, 49 and 100 give ByteRange(0, 49).
                return if (parseInt2 < parseInt3 - 1) ByteRange(parseInt, parseInt2) else ByteRange(parseInt, Int.MAX_VALUE)
            } catch (e2: IllegalArgumentException) {
                throw IllegalArgumentException(String.format(null, "Invalid Content-Range header value: \"%s\"", str), e2)
            }
        }

        @JvmStatic
        fun computeRetryDelay(info: DataHolder): Long {
            // Walks the whole cause chain, so a non-retryable error wrapped inside another
            // exception still returns C.TIME_UNSET.
            var th: Throwable? = info.value as IOException?
            while (th != null) {
                when {
                    th is ParseFailure || th is FileNotFoundException || th is BlockedRequestException || th is UnexpectedLoadException -> return C.TIME_UNSET
                    th is DataSourceError && th.reason == PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> return C.TIME_UNSET
                    else -> th = th.cause
                }
            }
            // The delay grows by 1000 per attempt from zero and is capped at 5000: count 1 gives
            // 0, count 3 gives 2000 and count 10 gives 5000.
            return minOf((info.count - 1) * 1000, 5000).toLong()
        }

        @JvmStatic
        fun buildAccessRecords(permissions: Set<String>): WritableNativeArray {
            val result = WritableNativeArray()
            // Each registry entry may add a read record, then a write record, depending on which
            // of its permissions are granted. The route-write and background-read records are
            // appended after all entries.
            for ((recordType, recordClass) in PermissionRegistry.map.entries) {
                val granularPermissions = PermissionRegistry.map
                if (permissions.contains(HealthPermission.getReadPermission(recordClass))) {
                    result.pushMap(WritableNativeMap().apply {
                        putString("accessType", "read")
                        putString("recordType", recordType)
                    })
                }
                if (permissions.contains(HealthPermission.getWritePermission(recordClass))) {
                    result.pushMap(WritableNativeMap().apply {
                        putString("accessType", "write")
                        putString("recordType", recordType)
                    })
                }
            }
            if (permissions.contains("android.permission.health.WRITE_EXERCISE_ROUTE")) {
                result.pushMap(WritableNativeMap().apply {
                    putString("accessType", "write")
                    putString("recordType", "ExerciseRoute")
                })
            }
            if (permissions.contains("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND")) {
                result.pushMap(WritableNativeMap().apply {
                    putString("accessType", "read")
                    putString("recordType", "BackgroundAccessPermission")
                })
            }
            return result
        }
    }
}
