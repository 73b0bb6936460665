/*
 * Provides a set of static helpers plus an abstract base. The base's createSnapshot turns
 * subclass-supplied entries and a lookup table into an AggregateValues. The helpers cover
 * coroutine bridging, proto record and aggregate-query builders, view-tree walks that save and
 * restore focusability and accessibility order through view tags, saturating numeric conversions,
 * host canonicalization backed by a hand-written IPv6 parser, parent-activity lookup and colour
 * conversions. hideUnlistedViews stores each view's original focusability in a tag, and the two
 * restore walks read it back, so a hide pass must run before a restore pass has anything to undo.
 * The three aggregate-query builders share buildDataOrigins and the same copyOnWrite-then-set
 * sequence.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup

import app.lorvilix.app.R

import com.facebook.react.bridge.Promise
import com.facebook.react.views.view.isEdgeToEdgeFeatureFlagOn

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.InputStream
import java.net.IDN
import java.net.InetAddress
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Locale

/**
 * Subclasses supply getEntries and getLookupTable; createSnapshot is the only shown code that
 * combines them.
 */
abstract class CoroutineUtil() {

    /**
     * Calls getEntries twice when it is non-empty, so a subclass should return the same contents
     * on consecutive calls. With no entries, getLookupTable is never consulted, and both leading
     * slots and the set come from shared singleton instances.
     */
    fun createSnapshot(): AggregateValues {
        if (getEntries().isEmpty()) {
            val duration = DurationDefaults.DEFAULT
            return AggregateValues(FieldQualifier.INSTANCE, FieldQualifier.INSTANCE, EmptyItemSet.INSTANCE)
        } else {
            return AggregateValues(FieldQualifier.INSTANCE, getLookupTable(), getEntries())
        }
    }

    abstract fun resolve(name: String, items: List<*>): List<*>

    abstract fun place(target: RenderTarget, x: Float, y: Float)

    /**
     * Its emptiness decides which branch createSnapshot takes.
     */
    abstract fun getEntries(): LinkedHashSet<*>

    abstract fun getLookupTable(): Map<*, *>

    /**
     * The fields below are created once per class load and are shared by every caller; with
     * JvmField they are plain static fields to Java code.
     */
    companion object {
        /** Runs the suspend block for a coroutine body that passes itself as the continuation. */
        @JvmStatic
        fun callSuspend(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation)

        /** kotlinx's withContext, with the block given as a lambda object (a task). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
            callSuspend(continuation) { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }

        /** kotlinx's launch, with the block given as a lambda object (a task); a null start is the default one. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart?, block: Any, defaults: Int): Job =
            scope.launch(context, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

        // Row-major 3×3 float matrices; the outer array indexes rows. The arrays are mutable, so a
        // write through any reference changes them for every user.
        @kotlin.jvm.JvmField
        val xyzToLmsMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @kotlin.jvm.JvmField
        val lmsToXyzMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        // lstarToArgb multiplies its X, Y and Z components by elements 0, 1 and 2 of this array
        // respectively.
        @kotlin.jvm.JvmField
        val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        @kotlin.jvm.JvmField
        val srgbToXyzMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @kotlin.jvm.JvmField
        val lock: Any = Any()

        // Sentinel compared by identity: wrapIntegerValue returns it when the fold count is zero,
        // and checkContextElement returns early when handed it.
        @kotlin.jvm.JvmField
        val noThreadElements: MarkerSymbol = MarkerSymbol("NO_THREAD_ELEMENTS", 2)

        // These three FoldOperation objects are the fold callbacks passed to
        // CoroutineContext.fold. sizeKey is paired with a seed of 0 in getAccumulatedInt, nullKey
        // with a null seed in checkContextElement, and indexKey with a ThreadStateHolder seed in
        // wrapIntegerValue.
        @kotlin.jvm.JvmField
        val sizeKey: FoldOperation = FoldOperation(17)

        @kotlin.jvm.JvmField
        val nullKey: FoldOperation = FoldOperation(18)

        @kotlin.jvm.JvmField
        val indexKey: FoldOperation = FoldOperation(19)

        // Uses the same builder sequence as the other new*Record helpers: copyOnWrite before
        // writing to builder.instance, then build.
        @JvmStatic
        fun newLongRecord(l: Long): ValueProto {
            val s: ProtoBuilder = ValueProto.newBuilder()
            s.copyOnWrite()
            ValueProto.setLongValue(s.instance as ValueProto, l)
            return s.build() as ValueProto
        }

        // A missing MD5 provider surfaces as IllegalArgumentException rather than a checked
        // exception. The stream is read to its end but is not closed here; the caller keeps
        // ownership of it.
        @JvmStatic
        @Throws(IOException::class)
        fun md5Digest(stream: InputStream): ByteArray {
            var digest: MessageDigest
            try {
                digest = MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalArgumentException(e)
            }

            val buf = ByteArray(1024)
            var n: Int
            // The loop stops only when read returns -1. A read that returns 0 adds nothing to the
            // digest and simply loops again.
            while ((stream.read(buf, 0, buf.size)).let { n = it; it > -1 }) {
                digest.update(buf, 0, n)
            }

            return digest.digest()
        }

        // Checks only the direct children, not deeper descendants, for a mix_blend_mode tag. The
        // group must be non-null. A null child is reported and ends the scan, and the method then
        // returns false even if later children carry the tag.
        @JvmStatic
        fun hasMixBlendModeChild(group: ViewGroup?): Boolean {
            var viewRootImpl: ViewGroup? = group
            var i: Int
            val childCount = viewRootImpl!!.childCount
            i = 0
            // i and nextIndex advance together, so each pass reads the child at i and then moves
            // both one step forward.
            var nextIndex = i + 1
            while (i < childCount) {
                val childAt: View? = viewRootImpl.getChildAt(i)
                if (childAt == null) {
                    ErrorReporter.reportNull()
                    break
                }

                if (childAt.getTag(R.id.mix_blend_mode) != null) {
                    return true
                }

                i = nextIndex
                nextIndex = nextIndex + 1
            }
            return false
        }

        // The first matching type wins, so an exception that subclasses an earlier-listed type
        // gets that earlier code. For example, a FileNotFoundException maps to IO_EXCEPTION.
        // Anything unmatched maps to UNKNOWN_ERROR. The message and the exception itself are
        // passed through unchanged.
        @JvmStatic
        fun rejectWithError(promise: Promise, e: Exception) {
            val code =
                if (e is SecurityException) "PERMISSION_ERROR"
                else if (e is UnsupportedOperationException) "SDK_VERSION_ERROR"
                else if (e is IOException) "IO_EXCEPTION"
                else if (e is IllegalStateException) "SERVICE_UNAVAILABLE"
                else if (e is IllegalArgumentException) "ARGUMENT_VALIDATION_ERROR"
                else if (e is RemoteException) "UNDERLYING_ERROR"
                else if (e is InvalidRecordTypeException) "INVALID_RECORD_TYPE"
                else if (e is ClientNotInitializedException) "CLIENT_NOT_INITIALIZED"
                else if (e is InvalidTemperatureException) "INVALID_TEMPERATURE"
                else if (e is InvalidEnergyException) "INVALID_ENERGY"
                else if (e is InvalidPowerException) "INVALID_POWER"
                else if (e is InvalidBloodGlucoseException) "INVALID_BLOOD_GLUCOSE_LEVEL"
                else if (e is InvalidBloodPressureException) "INVALID_BLOOD_PRESSURE"
                else if (e is InvalidMassException) "INVALID_MASS"
                else if (e is AggregationUnsupportedException) "AGGREGATION_NOT_SUPPORTED"
                else "UNKNOWN_ERROR"
            promise.reject(code, e.message, e)
        }

        // Walks the subtree depth-first and reapplies the focusability saved by hideUnlistedViews.
        // The tag is left in place, so a later hideUnlistedViews sees it as already set and does
        // not overwrite the original value.
        @JvmStatic
        fun restoreFocusability(view: View) {
            val tag = view.getTag(R.id.original_focusability) as Boolean?
            if (tag != null) {
                view.setFocusable(tag)
            }
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    restoreFocusability(view.getChildAt(i))
                }
            }
        }

        // Returns immediately when o is the noThreadElements sentinel. Any value that is neither
        // the sentinel nor a ThreadStateHolder goes through the nullKey fold and then
        // ThrowHelper.raise.
        @JvmStatic
        fun checkContextElement(an: CoroutineContext, o: Any?) {
            if (o !== noThreadElements) {
                if (o !is ThreadStateHolder) {
                    an.fold(null, nullKey)
                    ThrowHelper.raise()
                    return
                }
                val elements: Array<ContextElementRef> = o.elements
                val lastIndex = elements.size - 1
                if (lastIndex >= 0) {
                    val element = elements[lastIndex]
                    throw kotlin.NullPointerException()
                }
            }
        }

        // Saturates instead of overflowing: 3.0e9 gives Int.MAX_VALUE. Math.round rounds half
        // toward positive infinity, so 2.5 gives 3 and -2.5 gives -2. NaN is handed to
        // arithmeticError; the trailing 0 is returned only if that call returns.
        @JvmStatic
        fun roundDoubleToInt(d: Double): Int {
            if (!d.isNaN()) {
                if (d > 2147483647.0) {
                    return Int.MAX_VALUE
                } else if (d < -2147483648.0) {
                    return Int.MIN_VALUE
                } else {
                    return java.lang.Math.round(d).toInt()
                }
            }
            Unreachable.arithmeticError("Cannot round NaN value.")
            return 0
        }

        // Math.round(Float) already saturates at the Int bounds, so only NaN needs a separate
        // check here.
        @JvmStatic
        fun roundFloatToInt(f: Float): Int {
            if (!f.isNaN()) {
                return java.lang.Math.round(f)
            }
            Unreachable.arithmeticError("Cannot round NaN value.")
            return 0
        }

        // Same NaN handling as roundDoubleToInt; Math.round(Double) saturates at the Long bounds.
        @JvmStatic
        fun roundDoubleToLong(d: Double): Long {
            if (!d.isNaN()) {
                return java.lang.Math.round(d)
            }
            Unreachable.arithmeticError("Cannot round NaN value.")
            return 0
        }

        // Saturating narrowing: 5_000_000_000L gives Int.MAX_VALUE, whereas toIntExact rejects
        // such a value.
        @JvmStatic
        fun clampLongToInt(l: Long): Int {
            if (l > 2147483647L) {
                return Int.MAX_VALUE
            } else if (l < -2147483648L) {
                return Int.MIN_VALUE
            } else {
                return l.toInt()
            }
        }

        @JvmStatic
        fun newStringRecord(s: String): ValueProto {
            val builder: ProtoBuilder = ValueProto.newBuilder()
            builder.copyOnWrite()
            ValueProto.setStringValue(builder.instance as ValueProto, s)
            return builder.build() as ValueProto
        }

        // Folds the whole context with sizeKey starting from 0. The result type depends on
        // FoldOperation, and wrapIntegerValue accepts it only when it is an Int.
        @JvmStatic
        fun getAccumulatedInt(an: CoroutineContext): Any {
            return an.fold(0, sizeKey)
        }

        // For an IntRangeList the fast path copies only the live slice [start, end) of its backing
        // array, so the result never shares storage with the list. Any other collection is unboxed
        // element by element. A non-Number element throws ClassCastException, a null element fails
        // the cast, and Long elements are truncated by toInt.
        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is IntRangeList) {
                val ds: IntRangeList = collection as IntRangeList
                return Arrays.copyOfRange(ds.array, ds.start, ds.end)
            }
            val array: Array<Any?> = collection.toTypedArray()
            val result = IntArray(array.size)
            for ((i, element) in array.withIndex()) {
                result[i] = (element as Number).toInt()
            }
            return result
        }

        // A colon marks an IP literal, which goes to parseIpv6Address with any surrounding
        // brackets stripped. Any other text is treated as a domain name: it is converted with IDN,
        // lower-cased and screened for forbidden characters. The method returns null whenever
        // parsing or screening fails.
        @JvmStatic
        fun canonicalizeHost(s: String): String? {
            if (StringsUtil.contains(s, ":")) {
                val inetAddress: InetAddress? =
                    if (StringMatching.startsWith(s, "[", false) && StringMatching.endsWith(s, "]", false)) {
                        parseIpv6Address(1, s.length - 1, s)
                    } else {
                        parseIpv6Address(0, s.length, s)
                    }
                if (inetAddress != null) {
                    val address = inetAddress.address
                    if (address.size == 16) {
                        // Find the longest run of zero groups to compress as "::".
                        var i = 0
                        var longestRunStart = -1
                        var longestRunLength = 0
                        while (i < address.size) {
                            var runEnd = i
                            // Each step covers one 16-bit group (two bytes). runLength >= 4 means
                            // at least two zero groups, so a lone zero group is printed normally
                            // rather than compressed. The strict > keeps the first of two equal
                            // runs: in 2001:db8:0:0:1:0:0:1 both runs are 4 bytes long, and the
                            // first becomes the compressed one.
                            while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                                runEnd += 2
                            }
                            val runLength = runEnd - i
                            if (runLength > longestRunLength && runLength >= 4) {
                                longestRunStart = i
                                longestRunLength = runLength
                            }
                            // Skips past the run together with the non-zero group that ended it,
                            // which cannot start another run.
                            i = runEnd + 2
                        }
                        val j = TextBuffer()
                        var pos = 0
                        while (pos < address.size) {
                            // At the run start one separator is written and the whole run is
                            // skipped. A run that reaches byte 16 gets a second separator, because
                            // no group follows to write one. All-zero bytes print as the doubled
                            // separator alone, and bytes that are zero except a final 1 print as
                            // that doubled separator followed by 1.
                            if (pos == longestRunStart) {
                                j.writeByte(58)
                                pos += longestRunLength
                                if (pos == 16) {
                                    j.writeByte(58)
                                }
                            } else {
                                if (pos > 0) {
                                    j.writeByte(58)
                                }
                                val emptyBytes = InternalUtil.EMPTY_BYTES
                                // Rebuilds each group big-endian from two bytes; the masking stops
                                // a negative byte from sign-extending into the high bits.
                                j.writeHexadecimal(
                                    (((address[pos].toInt() and 0xff) shl 8) or (address[pos + 1].toInt() and 0xff)).toLong()
                                )
                                pos += 2
                            }
                        }
                        return j.readUtf8()
                    }
                    // InetAddress.getByAddress returns an Inet4Address for an IPv4-mapped 16-byte
                    // address, so a 4-byte result means the input was such an address, and it is
                    // printed in dotted form.
                    if (address.size != 4) {
                        throw AssertionError("Invalid IPv6 address: '$s'")
                    }
                    return inetAddress.hostAddress
                }
            } else {
                try {
                    // IDN.toASCII throws IllegalArgumentException on input it cannot convert; the
                    // empty catch below turns that into the final null.
                    val ascii = IDN.toASCII(s)
                    val lowerCase = ascii.lowercase(Locale.US)
                    // An empty converted name falls through to null.
                    if (lowerCase.isNotEmpty()) {
                        for (index in 0 until lowerCase.length) {
                            val charAt = lowerCase[index]
                            // Rejects control characters, code 127 and above, and any character
                            // that StringsUtil.indexOf finds in the listed set within the given
                            // bounds.
                            if (
                                NumberCompare.compare(charAt.code, 31) <= 0 ||
                                    NumberCompare.compare(charAt.code, 127) >= 0 ||
                                    StringsUtil.indexOf(" #%/:?@[\\]", charAt, 0, 6)
                                        != -1
                            ) {
                                return null
                            }
                        }
                        return lowerCase
                    }
                } catch (e: IllegalArgumentException) {}
            }
            return null
        }

        // Slices the aggregation by a fixed length sent as milliseconds. The three request
        // builders differ only in their slice field: milliseconds here, the period's string form
        // in buildPeriodRequest, and none in buildAggregateRequest.
        @JvmStatic
        fun buildDurationRequest(request: DurationAggregateQuery): AggregateQueryProto {
            val builder = AggregateQueryProto.newBuilder()
            val timeRange: TimeRangeProto = RequestConverters.toTimeRangeProto(request.timeRange)
            // Every direct write to builder.instance is preceded by copyOnWrite, as with every setter in
            // these builders. Keep the pair together when adding fields.
            builder.copyOnWrite()
            AggregateQueryProto.setTimeRange(builder.instance as AggregateQueryProto, timeRange)
            val dataOrigins: ArrayList<Any?> = buildDataOrigins(request.dataOrigins)
            builder.copyOnWrite()
            AggregateQueryProto.addAllDataOrigins(builder.instance as AggregateQueryProto, dataOrigins)
            val metrics = request.metrics
            val arrayList = ArrayList<Any?>(CollectionUtils.collectionSize(metrics))
            // Metrics are converted in the iteration order of request.metrics; the list is
            // presized with collectionSize.
            for (next in metrics) {
                arrayList.add(MiscUtils.toMetricProto(next))
            }
            builder.copyOnWrite()
            AggregateQueryProto.addAllMetrics(builder.instance as AggregateQueryProto, arrayList)
            val millis = request.sliceDuration.toMillis()
            builder.copyOnWrite()
            AggregateQueryProto.setSliceDurationMillis(builder.instance as AggregateQueryProto, millis)
            return builder.build() as AggregateQueryProto
        }

        // Sends the slice period as the string produced by its toString, so the receiver must
        // parse that format.
        @JvmStatic
        fun buildPeriodRequest(request: PeriodAggregateQuery): AggregateQueryProto {
            val builder = AggregateQueryProto.newBuilder()
            val timeRange: TimeRangeProto = RequestConverters.toTimeRangeProto(request.timeRange)
            builder.copyOnWrite()
            AggregateQueryProto.setTimeRange(builder.instance as AggregateQueryProto, timeRange)
            val dataOrigins: ArrayList<Any?> = buildDataOrigins(request.dataOrigins)
            builder.copyOnWrite()
            AggregateQueryProto.addAllDataOrigins(builder.instance as AggregateQueryProto, dataOrigins)
            val metrics = request.metrics
            val arrayList = ArrayList<Any?>(CollectionUtils.collectionSize(metrics))
            for (next in metrics) {
                arrayList.add(MiscUtils.toMetricProto(next))
            }
            builder.copyOnWrite()
            AggregateQueryProto.addAllMetrics(builder.instance as AggregateQueryProto, arrayList)
            val string: String = request.slicePeriod.toString()
            builder.copyOnWrite()
            AggregateQueryProto.setSlicePeriod(builder.instance as AggregateQueryProto, string)
            return builder.build() as AggregateQueryProto
        }

        // Sets only the time range, data origins and metrics, and no slice field.
        @JvmStatic
        fun buildAggregateRequest(request: AggregateQuery): AggregateQueryProto {
            val builder: ProtoBuilder = AggregateQueryProto.newBuilder()
            val timeRange: TimeRangeProto = RequestConverters.toTimeRangeProto(request.timeRange)
            builder.copyOnWrite()
            AggregateQueryProto.setTimeRange(builder.instance as AggregateQueryProto, timeRange)
            val dataOrigins: ArrayList<Any?> = buildDataOrigins(request.dataOrigins)
            builder.copyOnWrite()
            AggregateQueryProto.addAllDataOrigins(builder.instance as AggregateQueryProto, dataOrigins)
            val metrics = request.metrics
            val arrayList: MutableList<Any?> = ArrayList(CollectionUtils.collectionSize(metrics))
            for (next in metrics) {
                arrayList.add(MiscUtils.toMetricProto(next))
            }
            builder.copyOnWrite()
            AggregateQueryProto.addAllMetrics(builder.instance as AggregateQueryProto, arrayList)
            return builder.build() as AggregateQueryProto
        }

        // Produces one DataSourceProto per origin carrying only its package name, in the set's
        // iteration order. An empty set gives an empty list.
        @JvmStatic
        fun buildDataOrigins(set: Set<DataSource>): ArrayList<Any?> {
            val arrayList: ArrayList<Any?> = ArrayList(CollectionUtils.collectionSize(set))
            for (origin in set) {
                val builder: ProtoBuilder = DataSourceProto.newBuilder()
                val packageName: String = origin.packageName
                builder.copyOnWrite()
                DataSourceProto.setPackageName(builder.instance as DataSourceProto, packageName)
                arrayList.add(builder.build() as DataSourceProto)
            }
            return arrayList
        }

        // Accepts an optional leading '-' and then at least one digit; there is no '+' and no
        // whitespace. Empty input, a lone "-", any non-digit character, or a value outside the Int
        // range all give null. "-2147483648" parses to Int.MIN_VALUE, while "2147483648" parses as
        // a Long but fails the final round-trip check.
        @JvmStatic
        fun parseInteger(s: String): Int? {
            val table = AsciiDigitTable.digits
            var result: Long? = null
            if (s.isNotEmpty()) {
                var i = 0
                if (s[0] == '-') {
                    i = 1
                }
                if (i != s.length) {
                    var next = i + 1
                    val first = s[i]
                    // Characters at or above 0x80 skip the table and count as non-digits; only
                    // table values from 0 to 9 are accepted.
                    val digit: Int = if (first < '\u0080') table[first.code].toInt() else -1
                    if (digit >= 0 && digit < 10) {
                        // Accumulated negatively so that Long.MIN_VALUE stays representable.
                        var accumulator = -digit.toLong()
                        while (true) {
                            if (next >= s.length) {
                                // i != 0 means a minus sign was consumed, so the negative
                                // accumulator is already the answer. Long.MIN_VALUE cannot be
                                // negated, so without a sign it leaves result null.
                                if (i != 0) {
                                    result = accumulator
                                } else if (accumulator != Long.MIN_VALUE) {
                                    result = -accumulator
                                }
                                break
                            }
                            val current = s[next]
                            next++
                            val currentDigit: Int = if (current < '\u0080') table[current.code].toInt() else -1
                            // -922337203685477580 is Long.MIN_VALUE / 10. An accumulator below it
                            // would overflow when multiplied by 10, so parsing stops and result
                            // stays null.
                            if (currentDigit < 0 || currentDigit >= 10 || accumulator < -922337203685477580L) {
                                break
                            }
                            val shifted = accumulator * 10L
                            // Second guard: subtracting the digit must not go past Long.MIN_VALUE.
                            if (shifted < Long.MIN_VALUE + currentDigit) {
                                break
                            }
                            accumulator = shifted - currentDigit
                        }
                    }
                }
            }
            // Keeps the value only when narrowing to Int and widening back gives the same Long,
            // that is, when it fits in Int.
            if (result != null && result == result.toInt().toLong()) {
                return result.toInt()
            }
            return null
        }

        // A null value is replaced by the context's fold count. A count equal to 0 returns the
        // shared sentinel without allocating. An Int count seeds a new ThreadStateHolder that is
        // folded with indexKey. The check uses equals, so a boxed Long 0 does not match the Int 0.
        @JvmStatic
        fun wrapIntegerValue(an: CoroutineContext, value: Any?): Any? {
            var accumulatedInt = value
            if (accumulatedInt == null) {
                accumulatedInt = getAccumulatedInt(an)
            }
            if (accumulatedInt == 0) {
                return noThreadElements
            }
            if (accumulatedInt is Int) {
                return an.fold(ThreadStateHolder(accumulatedInt, an), indexKey)
            }
            ThrowHelper.raise()
            return null
        }

        @JvmStatic
        fun yFromLstar50(): Float {
            return java.lang.Math.pow(0.5689655172413793, 3.0).toFloat() * 100
        }

        // If cu throws something other than u, u is attached to it as suppressed. If cu rethrows u
        // itself, nothing is attached, because a Throwable cannot suppress itself. Either way the
        // caught throwable is rethrown.
        @JvmStatic
        suspend fun invokeWithRecovery(scope: FlowCollector, cu: suspend FlowCollector.(Throwable?) -> Unit, u: Throwable?) {
            try {
                cu.invoke(scope, u)
            } catch (th: Throwable) {
                if (u != null && u !== th) {
                    MiscUtils.addSuppressed(th, u)
                }
                throw th
            }
        }

        // Returns the shared empty list for no arguments; otherwise returns an IntRangeList over
        // the whole array, which toIntArray recognises and copies by range.
        @JvmStatic
        fun intsAsList(vararg array: Int): List<Int> {
            if (array.size == 0) {
                return Collections.emptyList()
            }
            return IntRangeList(0, array.size, array)
        }

        // Walks the subtree depth-first. It tags every view with jz as its accessibility-order
        // parent, and places each view whose native-id tag appears in list at the slot of that
        // id's first index. views must be at least as long as list. If two views share an id, the
        // one visited later overwrites the earlier one.
        @JvmStatic
        fun assignAccessibilityOrder(
            view: View,
            jz: AccessibilityOrderView,
            list: List<Any?>,
            views: Array<View?>
        ) {
            val tag: Any? = view.getTag(R.id.view_tag_native_id)
            view.setTag(R.id.accessibility_order_parent, jz)
            if (CollectionUtils.contains(list, tag)) {
                val indexOf: Int = list.indexOf(tag)
                if (indexOf != -1) {
                    views[indexOf] = view
                }
            }
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    assignAccessibilityOrder(view.getChildAt(i), jz, list, views)
                }
            }
        }

        // Splits source's arguments among a chain of owners, starting at offset i. Each owner
        // takes as many arguments as it declares. An inner owner recurses into its containing
        // declaration from the end of its slice, and a non-inner owner takes all remaining
        // arguments and ends the chain. For Outer<A>.Inner<B> with arguments [B, A], Inner takes
        // [B] and Outer takes [A]. A null or error owner gives null.
        @JvmStatic
        fun collectNestedLists(source: TypeWithArguments, yc: TypeParameterOwner?, i: Int): InnerTypeChain? {
            if (yc == null || ErrorTypes.isError(yc)) {
                return null
            }
            val end = yc.getDeclaredTypeParameters().size + i
            val inner: Boolean = yc.isInner()
            if (!inner) {
                if (end != source.getArguments().size) {
                    DescriptorQueries.isLocal(yc)
                }
                return InnerTypeChain(yc, source.getArguments().subList(i, source.getArguments().size), null)
            }
            val subList: List<*> = source.getArguments().subList(i, end)
            val container: Declaration? = yc.getContainingDeclaration()
            return (InnerTypeChain(
                yc,
                subList,
                collectNestedLists(source, if (container is TypeParameterOwner) container else null, end)
            ))
        }

        // Visits view and the views produced by the ViewTreeWalk sequence. Any visited view
        // without a holder tag gets a new PoolingContainerListenerHolder; an existing holder is
        // reused.
        @JvmStatic
        fun ensurePoolingContainerListener(view: View) {
            val walk = ViewTreeWalk(1, null, view)
            val iterator = SequenceStepIterator()
            // The step coroutine must be installed before the first hasNext, because the iterator
            // pulls views from it.
            iterator.nextStep = MiscUtils.createStepCoroutine(iterator, iterator, walk)
            while (iterator.hasNext()) {
                val current = iterator.next() as View
                var holder = current.getTag(R.id.pooling_container_listener_holder_tag)
                        as PoolingContainerListenerHolder?
                if (holder == null) {
                    holder = PoolingContainerListenerHolder()
                    current.setTag(R.id.pooling_container_listener_holder_tag, holder)
                }
                val a: ArrayList<*> = holder.listeners
                val y: Int = CollectionUtils.lastIndex(a)
                var i: Int = y
                while (-1 < i) {
                    a[i]
                    ThrowHelper.raise()
                    break
                }
            }
        }

        // Truncates and then checks the round trip. 2147483648L becomes Int.MIN_VALUE after
        // truncation, fails the comparison, and triggers the Out of range argument error.
        @JvmStatic
        fun toIntExact(l: Long): Int {
            val i: Int = l.toInt()
            ArgumentChecks.checkArgument(
                (i.toLong() == l), "Out of range: %s", l
            )
            return i
        }

        // Does everything restoreFocusability does, and also clears the accessibility-order parent
        // tag set by assignAccessibilityOrder. It recurses through the whole subtree.
        @JvmStatic
        fun restoreAccessibilityState(view: View) {
            val tag: Any? = view.getTag(R.id.original_focusability)
            val bool: Boolean? = tag as Boolean?
            if (bool != null) {
                view.setFocusable(bool)
            }
            if (view.getTag(R.id.accessibility_order_parent) as View? != null) {
                view.setTag(R.id.accessibility_order_parent, null)
            }
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    restoreAccessibilityState(view.getChildAt(i))
                }
            }
        }

        // A non-inner owner that is not nested in a callable exposes only its own declared
        // parameters. Otherwise, parameters from enclosing declarations are appended after the
        // declared ones. These come from enclosing function-like declarations gathered by the
        // sequence pipeline below, and from the type constructor of the nearest enclosing
        // ClassDeclaration.
        @JvmStatic
        fun getValueParameters(yc: TypeParameterOwner): List<*> {
            val declared: List<*> = yc.getDeclaredTypeParameters()
            if (!yc.isInner() && yc.getContainingDeclaration() !is CallableDeclaration) {
                return declared
            }
            val a = DescriptorConstants.flag
            val links = DeclarationLinks.CONTAINING_DECLARATION
            // The chain of containing declarations begins at yc; drop(…, 1) leaves yc itself out.
            val parents = SequenceUtils.drop(SequenceUtils.generate(yc, links), 1)
            val takeWhileStep = SequenceSteps.TAKE_WHILE_PREDICATE
            val taken = ConditionalSequence(parents, takeWhileStep, 1)
            val filterStep = SequenceSteps.FILTER_PREDICATE
            val filtered = FlatSequence(taken, true, filterStep)
            val flatMapStep = SequenceSteps.FLAT_MAP_TRANSFORM
            val fromFunctions: List<*> =
                SequenceUtils.toList(FlatMappedSequence(filtered, flatMapStep, SequenceIteratorFn.INSTANCE))
            // A second, separate walk over the same ancestor chain. It is not limited by the
            // take-while step and stops at the first ClassDeclaration it finds.
            val iterator =
                SequenceUtils.drop(SequenceUtils.generate(yc, links), 1)
                    .iterator()
            var next: Any?
            do {
                if (!iterator.hasNext()) {
                    next = null
                    break
                }
                next = iterator.next()
            } while (next !is ClassDeclaration)
            val classifier: ClassifierDeclaration? = next as ClassDeclaration?
            var fromClass: List<*>? = null
            if (classifier != null) {
                val constructor = classifier.getTypeConstructor()
                if (constructor != null) {
                    fromClass = constructor.getParameters()
                }
            }
            if (fromClass == null) {
                fromClass = EmptyItemList.INSTANCE
            }
            // When no enclosing declaration contributes any parameter, the declared list is
            // returned without wrapping.
            if (fromConcatenationIsEmpty(fromFunctions, fromClass)) {
                return yc.getDeclaredTypeParameters()
            }
            val combined: ArrayList<*> = CollectionUtils.plus(fromFunctions, fromClass)
            val captured = ArrayList<Any?>(CollectionUtils.collectionSize(combined))
            for (item in combined) {
                val ug = item as TypeParam
                val size = declared.size
                // Every captured parameter receives the same declared.size, the count of yc's own
                // parameters.
                captured.add(CapturedTypeParam(ug, yc, size))
            }
            return CollectionUtils.plus(declared, captured)
        }

        private fun fromConcatenationIsEmpty(first: List<*>, second: List<*>): Boolean {
            return first.isEmpty() && second.isEmpty()
        }

        // Parses s[i0, i1) into 16 bytes. b is the next byte to write, compress is the byte offset
        // just after a "::", and groupOffset is where the current group's text begins. Groups are
        // written from the front, and the bytes after the "::" are moved to the end at the finish.
        @JvmStatic
        fun parseIpv6Address(i0: Int, i1: Int, s: String): InetAddress? {
            val bArr = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            var i = i0
            while (i < i1) {
                // Eight groups already written, so there is no room for another and the text is
                // rejected.
                if (b == 16) {
                    return null
                }
                val afterColons = i + 2
                if (afterColons <= i1 && StringMatching.startsWithAt(i, s, "::", false)) {
                    if (compress != -1) {
                        return null
                    }
                    // "::" stands for at least one zero group, so two bytes are reserved before
                    // compress is recorded. A second "::" fails above, and a trailing "::" ends
                    // the loop.
                    b += 2
                    compress = b
                    if (afterColons == i1) {
                        break
                    }
                    groupOffset = afterColons
                } else {
                    // After the first group, a group must be preceded by ':'. A '.' instead means
                    // the group just parsed was the first octet of an IPv4 suffix. Any other
                    // character is rejected.
                    if (b != 0) {
                        if (!StringMatching.startsWithAt(i, s, ":", false)) {
                            if (StringMatching.startsWithAt(i, s, ".", false)) {
                                // Embedded IPv4 suffix, written over the last group.
                                var address = b - 2
                                val addressStart = address
                                var end: Int
                                while (groupOffset < i1) {
                                    if (address == 16) {
                                        return null
                                    }
                                    if (address != addressStart) {
                                        if (s[groupOffset] != '.') {
                                            return null
                                        }
                                        groupOffset++
                                    }
                                    var octet = 0
                                    end = groupOffset
                                    while (end < i1) {
                                        val charAt = s[end]
                                        if (NumberCompare.compare(charAt.code, 48) < 0 || NumberCompare.compare(charAt.code, 57) > 0) {
                                            break
                                        }
                                        if (octet == 0 && groupOffset != end) {
                                            return null
                                        }
                                        octet = octet * 10 + charAt.code - 48
                                        if (octet > 255) {
                                            return null
                                        }
                                        end++
                                    }
                                    if (end - groupOffset == 0) {
                                        return null
                                    }
                                    bArr[address] = octet.toByte()
                                    address++
                                    groupOffset = end
                                }
                                if (address == b + 2) {
                                    b += 2
                                    break
                                }
                            }
                            return null
                        }
                        i++
                    }
                    groupOffset = i
                }
                var value = 0
                i = groupOffset
                while (i < i1) {
                    val q: Int = InternalUtil.parseHexDigit(s[i])
                    if (q == -1) {
                        break
                    }
                    value = (value shl 4) + q
                    i++
                }
                val groupLength = i - groupOffset
                // Each group must be one to four hex digits; "12345" or an empty group gives null.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                val low = b + 1
                // Stored big-endian; for example, group abcd becomes bytes ab and cd.
                bArr[b] = (0xff and (value ushr 8)).toByte()
                b += 2
                bArr[low] = (value and 0xff).toByte()
            }
            // Without "::", fewer than 16 bytes is an error. Otherwise the count bytes written
            // after compress are moved to the end and the gap is zero-filled. For 1::2, b is 6 and
            // compress is 4, so bytes 4..5 move to 14..15 and bytes 4..13 are cleared.
            if (b != 16) {
                if (compress == -1) {
                    return null
                }
                val count: Int = b - compress
                System.arraycopy(bArr, compress, bArr, 16 - count, count)
                Arrays.fill(bArr, compress, (16 - b) + compress, 0.toByte())
            }
            return InetAddress.getByAddress(bArr)
        }

        // Makes every view in the subtree whose native-id tag is not in list non-focusable.
        // Children of such views are still visited. The original focusability is recorded only the
        // first time, so repeated calls keep the real original for the restore walks.
        @JvmStatic
        fun hideUnlistedViews(view: View, list: List<*>) {
            if (!CollectionUtils.contains(list, view.getTag(R.id.view_tag_native_id))) {
                if (view.getTag(R.id.original_focusability) == null) {
                    view.setTag(R.id.original_focusability, view.isFocusable)
                }
                view.setFocusable(false)
            }
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    hideUnlistedViews(view.getChildAt(i), list)
                }
            }
        }

        @JvmStatic
        fun newDoubleRecord(d: Double): ValueProto {
            val s = ValueProto.newBuilder()
            s.copyOnWrite()
            ValueProto.setDoubleValue(s.instance as ValueProto, d)
            return s.build() as ValueProto
        }

        // Returns null when i is missing from map or maps to null. A non-String value fails the
        // cast. The name is written with setEnumValue.
        @JvmStatic
        fun newMappedStringRecord(i: Int, map: Map<Int, *>): ValueProto? {
            val name: String? = map[i] as String?
            if (name != null) {
                val s = ValueProto.newBuilder()
                s.copyOnWrite()
                ValueProto.setEnumValue(s.instance as ValueProto, name)
                return s.build() as ValueProto
            }
            return null
        }

        // Packs the bytes big-endian, so 01, 02, 03, 04 gives 0x01020304. The first byte needs no
        // mask because shl 24 discards its sign-extended bits. The others are masked so that a
        // negative byte does not set higher bits.
        @JvmStatic
        fun packBytesToInt(b: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
            return (b.toInt() shl 24) or ((b2.toInt() and 0xff) shl 16) or
                ((b3.toInt() and 0xff) shl 8) or (b4.toInt() and 0xff)
        }

        @JvmStatic
        fun newCelsiusTemperature(d: Double): TemperatureValue {
            return TemperatureValue(d, TemperatureScale.CELSIUS)
        }

        // Uses the activity's own parent intent when it has one; otherwise it reads the parent
        // name from the manifest. If the parent has no parent of its own, it is targeted as a
        // main-activity intent; otherwise it gets a plain component intent. A lookup failure for
        // the activity itself becomes IllegalArgumentException, while a failure for the parent is
        // logged and gives null.
        @JvmStatic
        fun getParentActivityIntent(activity: FragmentActivityRef): Intent? {
            var intent: Intent?
            val parentActivityIntent: Intent? = activity.getParentActivityIntent()
            if (parentActivityIntent != null) {
                return parentActivityIntent
            }
            try {
                val parentActivityName =
                    getParentActivityName(
                        (activity),
                        (activity.getComponentName())
                    )
                if (parentActivityName == null) {
                    return null
                }
                val componentName = ComponentName((activity), parentActivityName)
                try {
                    val parentActivityName2 =
                        getParentActivityName((activity), componentName)
                    intent =
                        if (parentActivityName2 == null)
                            Intent.makeMainActivity(componentName)
                        else Intent().setComponent(componentName)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e(
                        "NavUtils",
                        "getParentActivityIntent: bad parentActivityName '$parentActivityName' in manifest"
                    )
                    return null
                }
                return intent
            } catch (e2: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e2)
            }
        }

        // Does the same as getParentActivityIntent but starts from componentName and resolves the
        // parent inside that component's package; lookup failures propagate to the caller.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityIntentFor(
            activity: FragmentActivityRef,
            componentName: ComponentName
        ): Intent? {
            val parentActivityName =
                getParentActivityName((activity), componentName)
                    ?: return null
            val componentName2 = ComponentName(componentName.packageName, parentActivityName)
            return if (getParentActivityName((activity), componentName2) == null)
                Intent.makeMainActivity(componentName2)
            else Intent().setComponent(componentName2)
        }

        // The ActivityInfo's parentActivityName takes priority, then the PARENT_ACTIVITY meta-data
        // entry. A name beginning with '.' is relative to the context's package, so package p.q
        // with .Home resolves to p.q.Home.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): String? {
            val activityInfo =
                context
                    .packageManager
                    .getActivityInfo(
                        componentName,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 269222528 else 787072
                    )
            val info: ActivityInfo = activityInfo
            if (activityInfo.parentActivityName != null) {
                return info.parentActivityName
            }
            val data = activityInfo.metaData ?: return null
            val string = data.getString("android.support.PARENT_ACTIVITY")
            if (string == null) {
                return null
            }
            return if (string[0] == '.')
                context.packageName + string
            else string
        }

        // Returns the view's position in its window. When the edge-to-edge flag is off and root
        // insets are available, the left and top insets are subtracted. For example, a window
        // position of (0, 200) with a top inset of 75 gives (0, 125).
        @JvmStatic
        fun getWindowLocation(view: View): Point {
            val iArr = IntArray(2)
            view.getLocationInWindow(iArr)
            if (!isEdgeToEdgeFeatureFlagOn()) {
                val registry = ViewCompatHolder.registry
                val insets: InsetsSnapshot? = RootInsets.get(view)
                if (insets != null) {
                    val systemInsets: InsetValues = insets.impl.getInsets(129)
                    iArr[0] = iArr[0] - systemInsets.left
                    iArr[1] = iArr[1] - systemInsets.top
                }
            }
            return Point(iArr[0], iArr[1])
        }

        // Searches the half-open range [from, to) and returns the first match. It returns -1 when
        // nothing matches or when from >= to. Indices outside arr throw.
        @JvmStatic
        fun indexOfInRange(arr: IntArray, value: Int, from: Int, to: Int): Int {
            for (i in from until to) {
                if (arr[i] == value) {
                    return i
                }
            }
            return -1
        }

        // Inputs below 1 and above 99 return fixed values without conversion. Otherwise f3 = (L +
        // 16) / 116. Y uses f3 cubed when L > 8 and L / 903.2963 otherwise, while X and Z switch
        // on whether the cube exceeds 0.008856452. Each component is scaled by whitePointD65. For
        // L = 50, f3 is about 0.569 and its cube about 0.184, giving XYZ of about (17.5, 18.4,
        // 20.1).
        @JvmStatic
        fun lstarToArgb(f: Float): Int {
            val i: Int
            if (f < 1.0f) {
                return -16777216
            }
            if (f > 99.0f) {
                return -1
            }
            val f3 = (f + 16.0f) / 116.0f
            val f4 =
                if (f > 8.0f) {
                    f3 * f3 * f3
                } else (f / 903.2963f)
            val f5 = f3 * f3 * f3
            i = if (f5 > 0.008856452f) 1 else 0
            return XyzColors.toArgb(
                ((if (i == 0)
                        ((f3 * 116.0f) - 16.0f) / 903.2963f
                    else
                        f5) * whitePointD65[0]),
                (f4 * whitePointD65[1]),
                ((if (i != 0)
                        f5
                    else
                        ((f3 * 116.0f) - 16.0f) / 903.2963f)
                * whitePointD65[2])
            )
        }

        // Maps an 8-bit channel to a 0–100 linear value. Values up to 0.04045 after dividing by
        // 255 are scaled linearly; larger ones use the 2.4 power curve. So 0 gives 0, 255 gives
        // 100, and 128 gives about 21.6.
        @JvmStatic
        fun channelToLuminance(i: Int): Float {
            val f = i / 255.0f
            return 100.0f *
                if (f <= 0.04045f) f / 12.92f
                else
                    java.lang.Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316)
                        .toFloat()
        }
    }
}
