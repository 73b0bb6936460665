package unnamed;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;

/**
 * One class that backs many small interface implementations; kind picks the behaviour where
 * methods differ.
 */
public class EnumRegistry implements b7, yr5, xm6, ArgumentConverter, ResourceTranscoderCallback, my6, ce0, LockHandle, th1, ir1, LeakHandler, yw,
        JsonValueParser {
    public static final EnumRegistry KIND_ONE = new EnumRegistry(1);
    public static final EnumRegistry KIND_THREE = new EnumRegistry(3);
    public static final EnumRegistry KIND_FOUR = new EnumRegistry(4);
    public static final EnumRegistry KIND_FIVE = new EnumRegistry(5);
    public static final EnumRegistry KIND_SIX = new EnumRegistry(6);
    public static final EnumRegistry KIND_EIGHT = new EnumRegistry(8);
    public static final EnumRegistry KIND_NINE = new EnumRegistry(9);
    public static final EnumRegistry KIND_TEN = new EnumRegistry(10);
    public static final EnumRegistry KIND_ELEVEN = new EnumRegistry(11);
    public static final EnumRegistry KIND_TWELVE = new EnumRegistry(12);
    public final int kind;

    public EnumRegistry(q54 source) {
        // Kind 28 is reserved for this constructor; the source is only null-checked.
        this.kind = 28;
        source.getClass();
    }

    /**
     * Maps a case-insensitive border style to its enum; any unknown or hash-colliding string gives
     * null.
     */
    public static jz parseBorderStyle(String style) {
        String lowerCase = style.toLowerCase(Locale.ROOT);
        // Switching on hashCode then checking equals is how a string switch works; the equals
        // check guards against collisions.
        switch (lowerCase.hashCode()){
            case -1338941519: {
                if (lowerCase.equals("dashed")) {
                    return jz.DASHED;
                }
                return null;
            }
            case -1325970902: {
                if (lowerCase.equals("dotted")) {
                    return jz.DOTTED;
                }
                return null;
            }
            case 109618859: {
                if (lowerCase.equals("solid")) {
                    return jz.SOLID;
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Converts a native value to a form JavaScript can hold, recursing through the options for
     * containers.
     */
    public static Object convertToJs(Object value, ox0 options) {
        // Kotlin Unit is treated like null because it carries no value.
        if (value == null || (value instanceof Unit)) {
            return null;
        }

        if (value instanceof Bundle) {
            return i42.S((Bundle) value, options);
        }

        // Object[] is tested before primitive arrays; a primitive array is never an Object[], so
        // the order only matters for readability.
        if (value instanceof Object[]) {
            return i42.R((Object[]) value, options);
        }

        if (value instanceof int[]) {
            WritableArray array = Arguments.createArray();
            for (int element : (int[]) value) {
                array.pushInt(element);
            }
            return array;
        }

        if (value instanceof long[]) {
            WritableArray array = Arguments.createArray();
            for (long element : (long[]) value) {
                array.pushLong(element);
            }
            return array;
        }

        if (value instanceof float[]) {
            WritableArray array = Arguments.createArray();
            for (float element : (float[]) value) {
                // Floats widen to double because the JS array holds only doubles for fractional
                // numbers.
                array.pushDouble(element);
            }
            return array;
        }

        if (value instanceof double[]) {
            WritableArray array = Arguments.createArray();
            for (double element : (double[]) value) {
                array.pushDouble(element);
            }
            return array;
        }

        if (value instanceof boolean[]) {
            WritableArray array = Arguments.createArray();
            for (boolean element : (boolean[]) value) {
                array.pushBoolean(element);
            }
            return array;
        }

        if (value instanceof byte[]) {
            // Byte arrays are passed through the Folly converter instead of being copied element
            // by element.
            return FollyDynamicExtensionConverter.put(value);
        }

        if (value instanceof Map) {
            return i42.T((Map) value, options);
        }

        if (value instanceof Enum) {
            return i42.U((Enum) value);
        }

        if (value instanceof Record) {
            return i42.V((Record) value, options);
        }

        if (value instanceof URI) {
            return ((URI) value).toString();
        }

        if (value instanceof URL) {
            return ((URL) value).toString();
        }

        if (value instanceof Uri) {
            return ((Uri) value).toString();
        }

        if (value instanceof File) {
            return ((File) value).getAbsolutePath();
        }

        if (value instanceof Pair) {
            return i42.Q((Pair) value, options);
        }

        if (value instanceof Long) {
            // Longs become doubles because JS numbers are doubles; values above 2^53 lose
            // precision, for example 2^53 + 1 becomes 2^53.
            return (double) ((Number) value).longValue();
        }

        if (value instanceof zc1) {
            return zc1.g(((zc1) value).u);
        }

        if (value instanceof ds4) {
            return ((ds4) value).d();
        }

        // Unmatched types are returned unchanged.
        return value instanceof Collection ? i42.P((Collection) value, options) : value;
    }

    /**
     * Decodes a hex string with two characters per byte, e.g. "0aff" gives the bytes 0x0a and
     * 0xff.
     */
    public static c40 decodeHex(String str) {
        // An odd length is reported through v20.i and then null is returned.
        if (str.length() % 2 == 0) {
            int byteCount = str.length() / 2;
            byte[] result = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
                int position = i * 2;
                int high = InternalUtil.parseHexDigit(str.charAt(position)) << 4;
                result[i] = (byte) (InternalUtil.parseHexDigit(str.charAt(position + 1)) + high);
            }
            return new c40(result);
        }
        unnamed.Arguments.reject("Unexpected hex string: ".concat(str));
        return null;
    }

    /**
     * Decodes standard or URL-safe Base64, ignoring whitespace; returns null on any other
     * character or an impossible length.
     */
    public static c40 decodeBase64(String str) {
        str.getClass();
        byte[] bytes = a.a;
        int length = str.length();

        // Trailing padding and whitespace are trimmed first so they do not count toward the output
        // size.
        while (length > 0) {
            char padding = str.charAt(length - 1);

            if (padding != '=' && padding != '\n' && padding != '\r' && padding != ' ' && padding != '\t') {
                break;
            }

            length--;
        }

        // Upper bound on output size: 6 bits per character, e.g. 8 characters hold 48 bits, so 6
        // bytes.
        int unusedCapacity = (int) (length * 6L / 8);
        byte[] tmp = new byte[unusedCapacity];
        int previousBytes = 0;

        int bitsAccumulated = 0;
        int currentOffset = 0;
        int byteValue = 0;
        while (previousBytes < length) {
            int c = str.charAt(previousBytes);
            int value;
            if (65 <= c && c < 91) {
                value = c - 65;
            } else if (97 <= c && c < 123) {
                // 'a' (97) - 71 = 26, so lowercase letters map to 26..51.
                value = c - 71;
            } else if (48 <= c && c < 58) {
                // '0' (48) + 4 = 52, so digits map to 52..61.
                value = c + 4;
            } else if (c == 45 || c == 43) {
                value = 62;
            } else if (c == 95 || c == 47) {
                value = 63;
            } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                previousBytes++;
                continue;

            } else {
                return null;
            }

            byteValue = (byteValue << 6) | value;
            bitsAccumulated++;
            // Every 4 characters add up to 24 bits, which are written as 3 bytes.
            if (bitsAccumulated % 4 == 0) {
                tmp[currentOffset++] = (byte) (byteValue >> 16);
                tmp[currentOffset++] = (byte) (byteValue >> 8);
                tmp[currentOffset++] = (byte) byteValue;
            }
            previousBytes++;
        }

        // Leftover characters: 1 cannot form a byte and is rejected; 2 give 12 bits, so 1 byte; 3
        // give 18 bits, so 2 bytes.
        switch (bitsAccumulated % 4) {
            case 1:
                return null;

            case 2:
                tmp[currentOffset++] = (byte) ((byteValue << 12) >> 16);
                break;
            case 3:
                // Shift 18 bits up to a 24-bit frame so the same shifts as a full group apply.
                byteValue <<= 6;
                tmp[currentOffset++] = (byte) (byteValue >> 16);
                tmp[currentOffset++] = (byte) (byteValue >> 8);
                break;
            default:
                break;
        }

        // Trims the buffer when whitespace or a short tail left it smaller than the estimate.
        byte[] coefficients = (currentOffset == unusedCapacity) ? tmp : Arrays.copyOf(tmp, currentOffset);

        return new c40(coefficients);
    }

    public static c40 encodeUtf8(String str) {
        str.getClass();
        c40 result = new c40(Objects.requireNonNull(str.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        // Caches the source string on the result, so it can be returned without decoding again.
        result.w = str;
        return result;
    }

    public static final void fillZero(double[] arr) {
        for (int i = 0; i < arr.length; i++) {
            arr[i] = 0.0;
        }
    }

    /**
     * Wraps a boxed primitive, string or primitive array into a dynamic value; null gives a null
     * value, and any other type gives null.
     */
    public static kj0 toDynamicValue(Object value, mv3 hint) {
        if (value instanceof Byte) {
            return new d40(((Number) value).byteValue());
        } else if (value instanceof Short) {
            return new br5(((Number) value).shortValue());
        } else if (value instanceof Integer) {
            return new mq2(((Number) value).intValue());
        } else if (value instanceof Long) {
            return new ld3(((Number) value).longValue());
        } else if (value instanceof Character) {
            return new ia0((Character) value);
        } else if (value instanceof Float) {
            return new ez(((Number) value).floatValue());
        } else if (value instanceof Double) {
            return new ez(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            // Float, Double and Boolean share one wrapper type through its overloaded
            // constructors.
            return new ez((Boolean) value);
        } else if (value instanceof String) {
            return new a26((String) value);
        } else if (value instanceof byte[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((byte[]) value), hint, ci4.BYTE);
        } else if (value instanceof short[]) {
            short[] shorts = (short[]) value;
            List shortList = EmptyItemList.INSTANCE;
            // Empty arrays reuse the shared empty list, and single elements use a one-item list,
            // so no ArrayList is made.
            if (shorts.length != 0) {
                if (shorts.length != 1) {
                    ArrayList list = new ArrayList<>(shorts.length);
                    for (short s : shorts) {
                        list.add(Short.valueOf(s));
                    }
                    shortList = list;
                } else {
                    shortList = java.util.Collections.singletonList(shorts[0]);
                }
            }
            return createTypedArray(shortList, hint, ci4.SHORT);
        } else if (value instanceof int[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((int[]) value), hint, ci4.INT);
        } else if (value instanceof long[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((long[]) value), hint, ci4.LONG);
        } else if (value instanceof char[]) {
            char[] chars = (char[]) value;
            List charList = EmptyItemList.INSTANCE;
            if (chars.length != 0) {
                if (chars.length != 1) {
                    ArrayList list = new ArrayList<>(chars.length);
                    for (char c : chars) {
                        list.add(Character.valueOf(c));
                    }
                    charList = list;
                } else {
                    charList = java.util.Collections.singletonList(chars[0]);
                }
            }
            return createTypedArray(charList, hint, ci4.CHAR);
        } else if (value instanceof float[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((float[]) value), hint, ci4.FLOAT);
        } else if (value instanceof double[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((double[]) value), hint, ci4.DOUBLE);
        } else if (value instanceof boolean[]) {
            boolean[] flags = (boolean[]) value;
            List boolList = EmptyItemList.INSTANCE;
            if (flags.length != 0) {
                if (flags.length != 1) {
                    ArrayList list = new ArrayList<>(flags.length);
                    for (boolean b : flags) {
                        list.add(Boolean.valueOf(b));
                    }
                    boolList = list;
                } else {
                    boolList = java.util.Collections.singletonList(flags[0]);
                }
            }
            return createTypedArray(boolList, hint, ci4.BOOLEAN);
        } else if (value == null) {
            return new d44(null);
        } else {
            return null;
        }
    }

    /**
     * Copies the whole array; both range checks pass for offset 0 and full length.
     */
    public static c40 copyBytes(byte[] bytes) {
        c40 empty = c40.x;
        int length = bytes.length;
        rl.f(bytes.length, 0L, length);
        b74.r(length, bytes.length);
        byte[] c = Arrays.copyOfRange(bytes, 0, length);
        return new c40(Objects.requireNonNull(c));
    }

    /**
     * Builds a typed array from elements; values that cannot convert are dropped silently.
     */
    public static bi createTypedArray(List<? extends Object> values, lv3 type, ci4 primitiveType) {
        Iterable<Object> iterable = kotlin.collections.CollectionsKt.toList(values);
        ArrayList<kj0> elements = new ArrayList<>();
        for (Object e : iterable) {
            kj0 dynValue = toDynamicValue(e, null);
            if (dynValue != null) {
                elements.add(dynValue);
            }
        }
        // With a type hint the element type comes from it; otherwise the primitive type tag is
        // used.
        return type != null ? new mh6(elements, type.g().q(primitiveType)) : new bi(elements, new a0(10, primitiveType));
    }

    /**
     * Like convertToJs but with default options; primitive arrays are returned as they are.
     */
    public static Object convertValue(int flags, Object value) {
        // Bit 4 clear means maps and collections are converted shallowly.
        boolean shallow = (flags & (1 << 2)) == 0;

        if (value == null || (value instanceof Unit)) {
            return null;
        }

        if (value instanceof Bundle) {
            return i42.S((Bundle) value, ox0.C);
        }

        if (value instanceof Object[]) {
            return i42.R((Object[]) value, ox0.C);
        }

        if (value instanceof int[]) {
            return value;
        }

        if (value instanceof long[]) {
            return value;
        }

        if (value instanceof float[]) {
            return value;
        }

        if (value instanceof double[]) {
            return value;
        }

        if (value instanceof boolean[]) {
            return value;
        }

        if (value instanceof byte[]) {
            return FollyDynamicExtensionConverter.put(value);
        }

        if (value instanceof Map) {
            if (shallow) {
                return i42.Y((Map<?, ?>) value);
            }
            return i42.T((Map<?, ?>) value, ox0.C);
        }

        if (value instanceof Enum) {
            return i42.U((Enum<?>) value);
        }

        if (value instanceof Record) {
            return i42.V((Record) value, ox0.C);
        }

        if (value instanceof URI) {
            return ((URI) value).toString();
        }

        if (value instanceof URL) {
            return ((URL) value).toString();
        }

        if (value instanceof Uri) {
            return ((Uri) value).toString();
        }

        if (value instanceof File) {
            return ((File) value).getAbsolutePath();
        }

        if (value instanceof Pair) {
            return i42.Q((Pair<?, ?>) value, ox0.C);
        }

        if (value instanceof Long) {
            return (double) ((Number) value).longValue();
        }

        if (value instanceof zc1) {
            return zc1.g(((zc1) value).u);
        }

        if (value instanceof ds4) {
            return ((ds4) value).d();
        }

        if (value instanceof Collection) {
            if (shallow) {
                return i42.W((Collection<?>) value);
            }
            return i42.P((Collection<?>) value, ox0.C);
        }

        return value;
    }

    /**
     * Applies weight, style, family and feature settings, then variation settings last so an
     * invalid value cannot undo the typeface change.
     */
    public static final void applyFontSettings(
            TextPaint paint,
            int fontWeight,
            int fontStyle,
            String fontFeatureSettings,
            String fontVariationSettings,
            String fontFamily,
            AssetManager assetManager,
            int flags) {

        int defaultValue = dq0.B;
        Typeface base = paint.getTypeface();
        Typeface typeface = y82.e(base, fontWeight, fontStyle, fontFamily, assetManager);
        typeface = y82.d(typeface, flags);
        paint.setFontFeatureSettings(fontFeatureSettings);
        paint.setTypeface(typeface);

        try {
            paint.setFontVariationSettings(fontVariationSettings);
        } catch (IllegalArgumentException exception) {
            // An invalid variation string is cleared and logged rather than thrown.
            paint.setFontVariationSettings((String) null);
            String tag = "ReactNative";
            StringBuilder b = new StringBuilder();
            b.append("Invalid fontVariationSettings: ");
            b.append(fontVariationSettings);
            ip1.t(tag, b.toString(), exception);
        }
        // Subpixel and linear text keep glyph positions consistent across scaled sizes.
        paint.setSubpixelText(true);
        paint.setLinearText(true);
    }
    @Override
    public iy6 d(Activity activity, o31 densityProvider) {
        densityProvider.getClass();
        i00.a.getClass();
        Rect computeWindowBounds = h00.a().computeBounds(activity);
        g00 bounds = new g00(computeWindowBounds);
        float density = densityProvider.c(activity);
        return new iy6(bounds, density);
    }

    @Override
    public void k(int index, Object element) {

    }

    @Override
    public Class a() {
        return InputStream.class;
    }

    /**
     * Exposes a resource's buffer as a byte array, copying unless the backing array can be used
     * whole.
     */
    @Override
    public ResourceHolder transcode(ResourceHolder resource, RequestOptionsBag options) {
        // asReadOnlyBuffer makes isReadOnly true below, so the copying branch is always taken.
        ByteBuffer duplicatedByteBuffer = ((j82) ((d82) resource.get()).u.b).bufferHolder.d.asReadOnlyBuffer();
        AtomicReference sharedArrayRef = p30.a;
        bn6 arraySlice;
        if (!duplicatedByteBuffer.isReadOnly() && duplicatedByteBuffer.hasArray()) {
            arraySlice = new bn6(duplicatedByteBuffer.array(), duplicatedByteBuffer.arrayOffset(), duplicatedByteBuffer.limit());
        } else {
            arraySlice = null;
        }

        byte[] bytes;
        if (arraySlice != null && arraySlice.a == 0 && arraySlice.b == arraySlice.c.length) {
            bytes = duplicatedByteBuffer.array();
        } else {
            ByteBuffer copySource = duplicatedByteBuffer.asReadOnlyBuffer();
            bytes = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            copySource.get(bytes);
        }

        return new na(bytes);
    }

    @Override
    public boolean b(int i) {
        return false;
    }

    @Override
    public void c(int i, qx0 option) {
        option.getClass();
    }

    @Override
    public void clear() {

    }

    @Override
    public Iterable e(Object obj) {
        g60 descriptor = (g60) obj;
        if (descriptor != null) {
            Collection kindTypes = descriptor.i();
            if (kindTypes != null) {
                return kindTypes;
            }
        }
        return EmptyItemList.INSTANCE;
    }

    @Override
    public void f(int i, qx0 option) {
        option.getClass();
    }

    @Override
    public Collection g(hv3 location) {
        return EmptyItemList.INSTANCE;
    }

    @Override
    public ReturnKind getReturnType() {
        // Only kind 5 yields STRING; every other kind, listed or not, yields LONG.
        switch (this.kind) {
            case 3:
                return ReturnKind.LONG;
            case 4:
                return ReturnKind.LONG;
            case 5:
                return ReturnKind.STRING;
            case 6:
                return ReturnKind.LONG;
            case 8:
                return ReturnKind.LONG;
            case 9:
                return ReturnKind.LONG;
            case 10:
                return ReturnKind.LONG;
            case 11:
                return ReturnKind.LONG;
            case 12:
                return ReturnKind.LONG;
            default: {
                break;
            }
        }
        return ReturnKind.LONG;
    }

    @Override
    public void h(hv3 location, ArrayList result) {

    }

    @Override
    public void i() {
    }

    @Override
    public Collection j(hv3 location) {
        location.getClass();
        return EmptyItemList.INSTANCE;
    }

    @Override
    public Object l(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void lock() {

    }

    @Override
    public qx0 m() {
        return null;
    }

    @Override
    public void n(g60 descriptor) {
        if (descriptor == null) {
            // Reports a null argument in the same message format as Kotlin's @NotNull checks.
            String formatted = String.format(
                    "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                    "descriptor",
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                    "reportCannotInferVisibility");
            throw new IllegalArgumentException(formatted);
        }
    }

    @Override
    public void o() {

    }

    @Override
    public Collection p(hv3 location) {
        return EmptyItemList.INSTANCE;
    }

    @Override
    public Collection q(jy3 name, hv3 location) {
        name.getClass();
        location.getClass();
        return EmptyItemList.INSTANCE;
    }

    /**
     * Logs a handle that was finalized without being closed, with the identity hashes and the type
     * of its contents.
     */
    @Override
    public void reportLeak(SharedValue reference, Throwable error) {
        Object contents = reference.get();
        Object[] args = {System.identityHashCode(this), System.identityHashCode(reference),
                contents == null ? null : contents.getClass().getName()};
        ip1.q(qx0.class, "Finalized without closing: %x %x (type = %s)", args);
    }

    /** Nothing is held here to release. */
    @Override
    public void releaseResources() {
    }

    @Override
    public qx0 s() {
        return null;
    }

    @Override
    public qx0 t(int index) {
        return null;
    }

    @Override
    public void u(Object stream) throws IOException {
        stream = (InputStream)stream;
        ((InputStream) stream).close();
    }

    @Override
    public void unlock() {

    }

    @Override
    public Boolean x() {
        return Boolean.TRUE;
    }

    @Override
    public Object read(JsonTokenReader reader, float scale) {
        // Reads a number and multiplies it by the scale.
        return JsonValues.readFloat(reader) * scale;
    }

    /**
     * Kind 5 treats the value as bytes; every other kind treats it as a Long converted to double.
     * Null gives null in both cases.
     */
    @Override
    public Object convert(Object value) {
        switch (this.kind) {
            case 5: {
                byte[] bytes = (byte[]) value;
                return bytes != null ? FollyDynamicExtensionConverter.put(bytes) : null;
            }
            default: {
                Long number = (Long) value;
                return number != null ? Double.valueOf(number.longValue()) : null;
            }
        }
    }

    public EnumRegistry(int kind) {
        this.kind = kind;
    }
}
