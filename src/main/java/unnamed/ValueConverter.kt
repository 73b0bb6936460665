/*
 * Groups several unrelated single-method implementations in one class. Its integer kind selects
 * the behaviour only in convert and getReturnType, and the other overrides ignore it. The
 * companion holds shared pre-built instances and static helpers for cipher-suite registration, a
 * reflective view setter, Optional wrapping, table and modality lookup, not-null type wrapping and
 * radius parsing. Cipher-suite helpers share the CipherSuite.INSTANCES map: registerCipherSuite
 * writes it directly, and getCachedCipherSuite reads and fills it.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.View
import com.facebook.common.logging.FLog
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableArray
import com.facebook.react.uimanager.LengthPercentage
import com.facebook.react.uimanager.LengthPercentageType
import com.google.common.base.Optional
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URL
import java.util.Arrays
import java.util.concurrent.Executor
import javax.net.ssl.SSLSocket
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runInterruptible
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

/**
 * kind is fixed at construction. convert and getReturnType both switch on it, so a new kind must
 * be added to both to keep the declared return kind matching the converted value.
 */
class ValueConverter(val kind: Int) :
    BoundsCalculator,
    DeferredSocketAdapter.Factory,
    ArgumentConverter,
    ByteArrayCopier,
    EqualityComparator,
    LongMapper,
    ComponentFactoryCallback,
    h61,
    PickedImageCopier,
    it0,
    r43,
    wk2 {

    companion object {
        /**
         * Starts as null and is not assigned anywhere in this class.
         */
        @JvmField
        var instance: ValueConverter? = null

        /**
         * Every kind except 4 and 5 takes the URL branch of convert and reports STRING, including
         * the kinds 1, 2, 3, 6, 7, 8 and 11 built here.
         */
        @JvmField
        val STRING = ValueConverter(1)

        @JvmField
        val URL = ValueConverter(2)

        @JvmField
        val KIND_THREE = ValueConverter(3)

        /**
         * Kind 4 converts a BooleanArray and kind 5 an IntArray, each to a WritableArray.
         */
        @JvmField
        val BOOLEAN_ARRAY = ValueConverter(4)

        @JvmField
        val INT_ARRAY = ValueConverter(5)

        @JvmField
        val KIND_SIX = ValueConverter(6)

        @JvmField
        val KIND_SEVEN = ValueConverter(7)

        @JvmField
        val KIND_EIGHT = ValueConverter(8)

        @JvmField
        val KIND_ELEVEN = ValueConverter(11)

        @JvmStatic
        fun registerCipherSuite(converter: ValueConverter, javaName: String): CipherSuite {
            // Always creates a new CipherSuite and overwrites any entry already stored under the
            // same name, unlike getCachedCipherSuite, which reuses existing entries.
            val cipherSuite = CipherSuite(javaName)
            CipherSuite.INSTANCES.put(javaName, cipherSuite)
            return cipherSuite
        }

        // Invokes the lazily resolved setter on the view if the view declares it.
        @JvmStatic
        fun invokeViewSetter(view: View, value: Boolean?): Boolean {
            // The Method comes from a lazy holder and may be null. The declaring-class check keeps
            // invoke from running on an unrelated view, and reflective failures give false instead
            // of propagating.
            val method = ViewMethods.SET_FORCE_DARK_ALLOWED.value
            if (method != null && method.declaringClass.isInstance(view)) {
                try {
                    method.invoke(view, value)
                    return true
                } catch (e: ReflectiveOperationException) {
                    return false
                }
            }
            return false
        }

        @JvmStatic
        fun wrapNullable(value: Any?): Optional<Any> {
            // Null maps to Optional.absent(), so Optional.of, which rejects null, only ever
            // receives a value.
            if (value != null) {
                return Optional.of(value)
            }
            return Optional.absent()
        }

        @JvmStatic
        fun findByValue(value: jt0): nk2 {
            // Scans nk2.A in order and compares each entry's u using equals. The first match wins,
            // and NONE is returned when nothing matches, including when the table is empty.
            for (entry in nk2.A) {
                if (value == entry.u) {
                    return entry
                }
            }
            return nk2.NONE
        }

        @JvmStatic
        fun makeDefinitelyNotNull(type: UnwrappedTypeNode, isNullableType: Boolean): NotNullWrapper? {
            if (type is NotNullWrapper) {
                // A type that is already a NotNullWrapper is returned as is, so wrapping twice
                // never happens.
                return type
            }
            type.constructor
            val applies: Boolean
            // Wrapping is considered only when the constructor's descriptor is an
            // IndexedDescriptor or the type is a stub. Otherwise the result is null.
            if (type.constructor.declarationDescriptor !is IndexedDescriptor && type !is StubTypeNode) {
                applies = false
            } else {
                val descriptor = type.constructor.declarationDescriptor as? TypeParameterDescriptorImpl
                // An uninitialised TypeParameterDescriptorImpl counts as applicable without
                // further checks. Otherwise, for a nullable IndexedDescriptor the result follows
                // TypeUtils.isNullableType, and in every other case it applies when the flexible
                // lower bound is not a subtype of Any.
                applies = if (descriptor == null || descriptor.initialized) {
                    if (isNullableType && type.constructor.declarationDescriptor is IndexedDescriptor) {
                        TypeUtils.isNullableType(type)
                    } else {
                        !NullabilityChecks.isSubtypeOfAny(TypeChecker.DEFAULT.newState(), FlexibleTypes.lowerBound(type), SupertypeStrategy.LOWER_IF_FLEXIBLE)
                    }
                } else {
                    true
                }
            }
            if (applies) {
                if (type is FlexibleTypeNode) {
                    FlexibleTypeAssertions.assertSameConstructor(type.lowerBound.constructor, type.upperBound.constructor)
                }
                // The wrapper holds the lower bound made non-nullable. For flexible types, both
                // bounds are first asserted to share one constructor.
                return NotNullWrapper(FlexibleTypes.lowerBound(type).makeNullableAsSpecified(false), isNullableType)
            }
            return null
        }

        @JvmStatic
        fun get(value: ProtoBuf.Modality?): Modality = when (value) {
            ProtoBuf.Modality.FINAL -> Modality.FINAL
            ProtoBuf.Modality.OPEN -> Modality.OPEN
            ProtoBuf.Modality.ABSTRACT -> Modality.ABSTRACT
            ProtoBuf.Modality.SEALED -> Modality.SEALED
            else -> Modality.FINAL
        }

        // Accepts a point value or a percentage string such as "50%".
        @JvmStatic
        fun parseRadius(dynamic: Dynamic, allowZero: Boolean): LengthPercentage? {
            when (dynamic.type) {
                ReadableType.Number -> {
                    val asDouble = dynamic.asDouble()
                    // Negative numbers are rejected unless allowZero is true, in which case they
                    // pass through; zero and positive values always pass. For example, -4 with
                    // allowZero false gives null, and 12 gives a 12-point length.
                    if (asDouble < 0.0 && !allowZero) {
                        return null
                    }
                    return LengthPercentage(asDouble.toFloat(), LengthPercentageType.POINT)
                }

                ReadableType.String -> {
                    val value = dynamic.asString()
                    if (value != null && value.endsWith("%")) {
                        try {
                            // Drops the trailing percent sign and parses the rest. "50%" gives
                            // 50.0 PERCENT, "abc%" throws and is logged, and "-10%" follows the
                            // same negative rule as numbers.
                            val percentage = value.substring(0, value.length - 1).toFloat()
                            if (percentage < 0.0f && !allowZero) {
                                return null
                            }
                            return LengthPercentage(percentage, LengthPercentageType.PERCENT)
                        } catch (e: NumberFormatException) {
                            FLog.w("ReactNative", "Invalid percentage format: $value")
                            return null
                        }
                    }
                    // A null string, or one without a trailing %, is logged and rejected, so a
                    // plain "10" string is not read as a number.
                    FLog.w("ReactNative", "Invalid string value: $value")
                    return null
                }

                else -> {
                    FLog.w("ReactNative", "Unsupported type for radius property: ${dynamic.type}")
                    return null
                }
            }
        }
    }

    override fun convert(value: Any?): Any? = when (kind) {
        // For kinds 4 and 5, each element is copied in order into a fresh WritableArray; for
        // example, [true, false] becomes a two-element array. A null input gives null, not an
        // empty array.
        4 -> {
            val zs = value as BooleanArray?
            var result: WritableArray? = null
            if (zs != null) {
                val array = Arguments.createArray()
                result = array
                for (b in zs) {
                    array.pushBoolean(b)
                }
            }
            result
        }

        5 -> {
            val iss = value as IntArray?
            var result: WritableArray? = null
            if (iss != null) {
                val array = Arguments.createArray()
                result = array
                for (i in iss) {
                    array.pushInt(i)
                }
            }
            result
        }

        else -> {
            // Every other kind expects a URL or null. A value of any other type throws
            // ClassCastException.
            val url = value as URL?
            url?.toString()
        }
    }

    /**
     * Must stay aligned with convert: kinds 4 and 5 report array kinds, and every other kind
     * reports STRING.
     */
    override fun getReturnType(): ReturnKind = when (kind) {
        4 -> ReturnKind.BOOLEAN_ARRAY
        5 -> ReturnKind.INT_ARRAY
        else -> ReturnKind.STRING
    }

    override suspend fun copyToFile(uri: Uri, file: File, contentResolver: ContentResolver): Any? {
        // The copy finishes on the IO dispatcher, interruptibly, before the file is inspected, so
        // the dimensions describe the copied file.
        runInterruptible(Dispatchers.IO, FileCopyStep(file, uri, contentResolver, 0))
        val imageInfo = ImageFileInfo(file)
        val options = imageInfo.bounds
        // For example, outWidth 4000 and outHeight 3000 with rotated true give a PickedImage of
        // width 3000 and height 4000.
        val rotated = imageInfo.rotated
        // Width and height are swapped when the image is rotated.
        return PickedImage(
            if (rotated.value as Boolean) (options.value as BitmapFactory.Options).outHeight
            else (options.value as BitmapFactory.Options).outWidth,
            if (rotated.value as Boolean) (options.value as BitmapFactory.Options).outWidth
            else (options.value as BitmapFactory.Options).outHeight,
            file
        )
    }

    // Reads the bounds from the hidden windowConfiguration field and falls back on reflection failures.
    override fun computeBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        try {
            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                .invoke(windowConfiguration) as Rect
            // A new Rect is returned, so callers that change it do not touch the configuration's
            // own bounds object.
            return Rect(bounds)
        } catch (e: Exception) {
            // Only these four reflection failures fall back to the other calculator. Any other
            // exception, such as a ClassCastException from the returned value, is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException) {
                throw e
            }
            Log.w(BoundsCalculators.TAG, e)
            return PoolMemoryTracker.FALLBACK_BOUNDS_CALCULATOR.computeBounds(activity)
        }
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        // Matches by class-name prefix only, so any socket class in that package counts.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): SocketAdapter {
        val socketClass: Class<*> = socket.javaClass
        var simpleClass: Class<*> = socketClass
        // Walks up the superclass chain from the socket's class until a class whose simple name is
        // OpenSSLSocketImpl is found. Reaching the top of the hierarchy without one throws
        // AssertionError. The adapter is built for that ancestor, not for the concrete class.
        while (simpleClass.simpleName != "OpenSSLSocketImpl") {
            simpleClass = simpleClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return AndroidSocketAdapter(simpleClass as Class<in SSLSocket>)
    }

    override fun copyFrom(source: ByteArray, offset: Int, byteCount: Int): ByteArray {
        // Copies byteCount bytes starting at offset. For example, offset 2 and byteCount 3 return
        // indices 2 to 4. copyOfRange pads a range past the end with zeros and throws when
        // byteCount is negative.
        return Arrays.copyOfRange(source, offset, byteCount + offset)
    }

    /**
     * Compares with equals, not identity.
     */
    override fun areEqual(first: ComparedValue, second: ComparedValue): Boolean = first == second

    /**
     * Returns its input unchanged.
     */
    override fun map(value: Long): Long = value

    override fun createComponent(container: ComponentLookup): Any {
        // Fetches the Executor registered under the BackgroundExecutorTag qualifier and wraps it
        // as a coroutine dispatcher, so coroutines started on it run on that executor's threads.
        val executor = container.get(QualifiedKey(BackgroundExecutorTag::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    override fun g(input: hd) {}

    // Looks up a cipher suite, also under its name with the TLS_/SSL_ prefix swapped.
    @Synchronized
    fun getCachedCipherSuite(javaName: String): CipherSuite {
        val instances = CipherSuite.INSTANCES
        // The exact name is tried first, then its TLS_/SSL_ counterpart. For example, asking for
        // SSL_X when only TLS_X is stored returns that same object.
        var cached = instances.get(javaName)
        if (cached == null) {
            val alternateName = if (javaName.startsWith("TLS_")) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                "TLS_" + javaName.substring(4)
            } else {
                javaName
            }
            cached = instances.get(alternateName)
            if (cached == null) {
                // A new CipherSuite is created, under the requested name, only when neither
                // spelling is known.
                cached = CipherSuite(javaName)
            }
            // Storing under the requested name lets later lookups of it hit at once. Because
            // @Synchronized covers this read-then-put, two threads using the same converter cannot
            // create two objects for one name.
            instances.put(javaName, cached)
        }
        return cached
    }

    override fun o(): lt0 = cr1(false)
}
