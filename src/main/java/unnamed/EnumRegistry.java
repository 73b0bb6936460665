/*
 * Collects unrelated helpers in one class. Static converters turn Kotlin and Java values into
 * React Native bridge values, decoders build a ByteString from hex, base64 or UTF-8, builders make
 * constant values from primitives and arrays, and one routine applies font settings to a
 * TextPaint. Instances carry only an integer kind and implement many small callback interfaces,
 * mostly as no-ops or fixed empty answers. getReturnType and convert are the only instance methods
 * that branch on kind. createTypedArray feeds each list element back through toDynamicValue, so
 * nested values meet the same type dispatch.
 */
package unnamed;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;

import com.facebook.common.logging.FLog;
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
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public class EnumRegistry implements WindowMetricsCalculator, yr5, FileOpener, ArgumentConverter, ResourceTranscoderCallback, FrameCache, MemberScope, LockHandle, WorkListener, VisibilityInferenceListener, LeakHandler, yw,
        JsonValueParser {
    /**
     * Shared preset instances, one per kind. Kind 5 selects the byte-array path in convert and the
     * STRING answer in getReturnType; every other kind takes the Long path.
     */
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

    /**
     * Builds an instance of kind 28. source is only null-checked through getClass, which throws
     * NullPointerException on null, and it is not kept.
     */
    public EnumRegistry(q54 source) {
        this.kind = 28;
        source.getClass();
    }

    /**
     * Lower-cases with Locale.ROOT, so "Dashed" and "DASHED" both give DASHED whatever the device
     * locale. The hashCode switch only narrows the candidates; each case rechecks with equals, so
     * another string with a colliding hash still returns null. An unknown or empty style gives
     * null, and a null style throws.
     */
    public static BorderLineStyle parseBorderStyle(String style) {
        String lowerCase = style.toLowerCase(Locale.ROOT);
        switch (lowerCase.hashCode()){
            case -1338941519: {
                if (lowerCase.equals("dashed")) {
                    return BorderLineStyle.DASHED;
                }
                return null;
            }
            case -1325970902: {
                if (lowerCase.equals("dotted")) {
                    return BorderLineStyle.DOTTED;
                }
                return null;
            }
            case 109618859: {
                if (lowerCase.equals("solid")) {
                    return BorderLineStyle.SOLID;
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Converts a value for the React Native bridge by testing its runtime type in a fixed order,
     * and the first match wins. Null and Unit become null, and primitive arrays are copied element
     * by element into new WritableArrays. Byte arrays go to FollyDynamicExtensionConverter.
     * Bundles, object arrays, maps, records, pairs and collections are handed to
     * JsContainerConverter with the given options. URIs, URLs and Uris become their string form,
     * and any unmatched value, such as a String or an Integer, is returned unchanged.
     */
    public static Object convertToJs(Object value, JsConversionOptions options) {
        if (value == null || (value instanceof Unit)) {
            return null;
        }

        if (value instanceof Bundle) {
            return JsContainerConverter.toJsMap((Bundle) value, options);
        }

        if (value instanceof Object[]) {
            return JsContainerConverter.toJsArray((Object[]) value, options);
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
                // The array is filled with pushDouble, so each float is widened to double on the
                // way.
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
            return FollyDynamicExtensionConverter.put(value);
        }

        if (value instanceof Map) {
            return JsContainerConverter.toJsMap((Map) value, options);
        }

        if (value instanceof Enum) {
            return JsContainerConverter.enumName((Enum) value);
        }

        if (value instanceof Record) {
            return JsContainerConverter.toJsMap((Record) value, options);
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
            // A File travels as its absolute path, which getAbsolutePath resolves against the
            // working directory when the file was given as relative.
            return ((File) value).getAbsolutePath();
        }

        if (value instanceof Pair) {
            return JsContainerConverter.toJsArray((Pair) value, options);
        }

        // Longs become doubles because JavaScript numbers are doubles. Above 2^53 the value
        // rounds, so 9007199254740993 arrives as 9007199254740992.
        if (value instanceof Long) {
            return (double) ((Number) value).longValue();
        }

        if (value instanceof NanoDuration) {
            return NanoDuration.toSeconds(((NanoDuration) value).nanoseconds);
        }

        if (value instanceof RawTypedArrayHolder) {
            return ((RawTypedArrayHolder) value).getRawArray();
        }

        // Collection is tested last, so only values that match none of the specific types above
        // reach it.
        return value instanceof Collection ? JsContainerConverter.toJsArray((Collection) value, options) : value;
    }

    /**
     * Reads two characters per output byte, the first giving the high four bits: if parseHexDigit
     * yields 1 and 15, the byte is 16 + 15 = 31. An empty string passes the even-length test and
     * yields an empty ByteString.
     */
    public static ByteString decodeHex(String str) {
        if (str.length() % 2 == 0) {
            int byteCount = str.length() / 2;
            byte[] result = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
                int position = i * 2;
                int high = InternalUtil.parseHexDigit(str.charAt(position)) << 4;
                result[i] = (byte) (InternalUtil.parseHexDigit(str.charAt(position + 1)) + high);
            }
            return new ByteString(result);
        }
        // Odd-length input is passed to reject along with the offending string; null is returned
        // only if that call comes back.
        unnamed.Arguments.reject("Unexpected hex string: ".concat(str));
        return null;
    }

    /**
     * Accepts the standard and the URL-safe base64 alphabets together and skips whitespace
     * anywhere. It returns null on any other character, or when the input ends with a lone 6-bit
     * group.
     */
    public static ByteString decodeBase64(String str) {
        str.getClass();
        byte[] bytes = Base64Alphabet.BYTES;
        int length = str.length();

        // Trailing padding and whitespace are trimmed before decoding. An '=' left inside the text
        // then counts as an invalid character and gives null.
        while (length > 0) {
            char padding = str.charAt(length - 1);

            if (padding != '=' && padding != '\n' && padding != '\r' && padding != ' ' && padding != '\t') {
                break;
            }

            length--;
        }

        // Reserves 6 bits per remaining character, so 8 characters give 6 bytes. Whitespace inside
        // the text makes this too large, and the final copy trims the excess.
        int unusedCapacity = (int) (length * 6L / 8);
        byte[] tmp = new byte[unusedCapacity];
        int previousBytes = 0;

        int bitsAccumulated = 0;
        int currentOffset = 0;
        int byteValue = 0;
        while (previousBytes < length) {
            int c = str.charAt(previousBytes);
            int value;
            // Maps 'A' to 'Z' onto 0 to 25, 'a' to 'z' onto 26 to 51 (97 - 71 = 26), and '0' to
            // '9' onto 52 to 61 (48 + 4 = 52). '+' and '-' share 62, and '/' and '_' share 63.
            if (65 <= c && c < 91) {
                value = c - 65;
            } else if (97 <= c && c < 123) {
                value = c - 71;
            } else if (48 <= c && c < 58) {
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

            // Shifts six bits in per character. After every fourth character, the low 24 bits hold
            // three whole bytes, written high byte first. Older bits move above those 24 and are
            // dropped by the byte casts, so byteValue never needs a reset.
            byteValue = (byteValue << 6) | value;
            bitsAccumulated++;
            if (bitsAccumulated % 4 == 0) {
                tmp[currentOffset++] = (byte) (byteValue >> 16);
                tmp[currentOffset++] = (byte) (byteValue >> 8);
                tmp[currentOffset++] = (byte) byteValue;
            }
            previousBytes++;
        }

        // Handles characters left after the last full group. One leftover holds only 6 bits, too
        // few for a byte, so the result is null. Two hold 12 bits and give one byte, as "TQ" gives
        // "M". Three hold 18 bits, padded with six zeros to give two bytes, as "TWE" gives "Ma".
        switch (bitsAccumulated % 4) {
            case 1:
                return null;

            case 2:
                tmp[currentOffset++] = (byte) ((byteValue << 12) >> 16);
                break;
            case 3:
                byteValue <<= 6;
                tmp[currentOffset++] = (byte) (byteValue >> 16);
                tmp[currentOffset++] = (byte) (byteValue >> 8);
                break;
            default:
                break;
        }

        // The buffer is reused when it was filled exactly; otherwise it is trimmed to the bytes
        // written.
        byte[] coefficients = (currentOffset == unusedCapacity) ? tmp : Arrays.copyOf(tmp, currentOffset);

        return new ByteString(coefficients);
    }

    /**
     * Stores the UTF-8 bytes and also keeps the source string in the result's utf8 field. A null
     * string throws NullPointerException through getClass.
     */
    public static ByteString encodeUtf8(String str) {
        str.getClass();
        ByteString result = new ByteString(Objects.requireNonNull(str.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        result.utf8 = str;
        return result;
    }

    public static final void fillZero(double[] arr) {
        for (int i = 0; i < arr.length; i++) {
            arr[i] = 0.0;
        }
    }

    /**
     * Maps a boxed primitive, String, primitive array or null to a constant value. The tested
     * types are disjoint, so their order doesn't matter, and Float, Double and Boolean all become
     * ScalarValue. Arrays become lists of boxed elements, passed to createTypedArray with the
     * matching PrimitiveType and the hint. Null yields a NullConstantValue, and any other type
     * returns null.
     */
    public static ConstantValue toDynamicValue(Object value, ExpectedTypeModule hint) {
        if (value instanceof Byte) {
            return new ByteValue(((Number) value).byteValue());
        } else if (value instanceof Short) {
            return new ShortValue(((Number) value).shortValue());
        } else if (value instanceof Integer) {
            return new IntValue(((Number) value).intValue());
        } else if (value instanceof Long) {
            return new LongValue(((Number) value).longValue());
        } else if (value instanceof Character) {
            return new CharValue((Character) value);
        } else if (value instanceof Float) {
            return new ScalarValue(((Number) value).floatValue());
        } else if (value instanceof Double) {
            return new ScalarValue(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            return new ScalarValue((Boolean) value);
        } else if (value instanceof String) {
            return new StringValue((String) value);
        } else if (value instanceof byte[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((byte[]) value), hint, PrimitiveType.BYTE);
        } else if (value instanceof short[]) {
            short[] shorts = (short[]) value;
            // Short, char and boolean arrays are boxed by hand. Length 0 reuses the shared empty
            // list, length 1 uses a singleton list, and longer arrays fill an ArrayList presized
            // to the length.
            List shortList = EmptyItemList.INSTANCE;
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
            return createTypedArray(shortList, hint, PrimitiveType.SHORT);
        } else if (value instanceof int[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((int[]) value), hint, PrimitiveType.INT);
        } else if (value instanceof long[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((long[]) value), hint, PrimitiveType.LONG);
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
            return createTypedArray(charList, hint, PrimitiveType.CHAR);
        } else if (value instanceof float[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((float[]) value), hint, PrimitiveType.FLOAT);
        } else if (value instanceof double[]) {
            return createTypedArray(kotlin.collections.ArraysKt.toList((double[]) value), hint, PrimitiveType.DOUBLE);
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
            return createTypedArray(boolList, hint, PrimitiveType.BOOLEAN);
        } else if (value == null) {
            return new NullConstantValue(null);
        } else {
            return null;
        }
    }

    /**
     * Copies every byte with Arrays.copyOfRange, so later writes to the caller's array don't reach
     * the returned ByteString. The range checks get offset 0 and a count equal to the length.
     */
    public static ByteString copyBytes(byte[] bytes) {
        ByteString empty = ByteString.EMPTY;
        int length = bytes.length;
        RangeChecks.checkOffsetAndCount(bytes.length, 0L, length);
        RangeChecks.checkEndIndex(length, bytes.length);
        byte[] c = Arrays.copyOfRange(bytes, 0, length);
        return new ByteString(Objects.requireNonNull(c));
    }

    /**
     * Each element is converted again through toDynamicValue with no hint, and elements it can't
     * convert are dropped silently; a list holding a String and a Thread yields one element. With
     * a type module, the array is typed as the built-ins' primitive array type for primitiveType.
     * With null, a DownloadCancelHandler built from 10 and primitiveType is passed instead.
     */
    public static ArrayValue createTypedArray(List<? extends Object> values, TypeModule type, PrimitiveType primitiveType) {
        Iterable<Object> iterable = kotlin.collections.CollectionsKt.toList(values);
        ArrayList<ConstantValue> elements = new ArrayList<>();
        for (Object e : iterable) {
            ConstantValue dynValue = toDynamicValue(e, null);
            if (dynValue != null) {
                elements.add(dynValue);
            }
        }
        return type != null ? new TypedArrayValue(elements, type.getBuiltIns().getPrimitiveArrayType(primitiveType)) : new ArrayValue(elements, new DownloadCancelHandler(10, primitiveType));
    }

    /**
     * Uses the same type dispatch as convertToJs with the default options, with two differences.
     * Primitive int, long, float, double and boolean arrays are returned as they are rather than
     * copied into WritableArrays. How maps and collections are converted depends on flags.
     */
    public static Object convertValue(int flags, Object value) {
        // Bit 2 (value 4) asks for deep conversion. Flags 4 or 7 send maps and collections through
        // JsContainerConverter, while flags 0 or 3 leave this true and use toPlainMap or
        // toPlainList.
        boolean shallow = (flags & (1 << 2)) == 0;

        if (value == null || (value instanceof Unit)) {
            return null;
        }

        if (value instanceof Bundle) {
            return JsContainerConverter.toJsMap((Bundle) value, JsConversionOptions.DEFAULT);
        }

        if (value instanceof Object[]) {
            return JsContainerConverter.toJsArray((Object[]) value, JsConversionOptions.DEFAULT);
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
                return JsContainerConverter.toPlainMap((Map<?, ?>) value);
            }
            return JsContainerConverter.toJsMap((Map<?, ?>) value, JsConversionOptions.DEFAULT);
        }

        if (value instanceof Enum) {
            return JsContainerConverter.enumName((Enum<?>) value);
        }

        if (value instanceof Record) {
            return JsContainerConverter.toJsMap((Record) value, JsConversionOptions.DEFAULT);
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
            return JsContainerConverter.toJsArray((Pair<?, ?>) value, JsConversionOptions.DEFAULT);
        }

        if (value instanceof Long) {
            return (double) ((Number) value).longValue();
        }

        if (value instanceof NanoDuration) {
            return NanoDuration.toSeconds(((NanoDuration) value).nanoseconds);
        }

        if (value instanceof RawTypedArrayHolder) {
            return ((RawTypedArrayHolder) value).getRawArray();
        }

        if (value instanceof Collection) {
            if (shallow) {
                return JsContainerConverter.toPlainList((Collection<?>) value);
            }
            return JsContainerConverter.toJsArray((Collection<?>) value, JsConversionOptions.DEFAULT);
        }

        return value;
    }

    /**
     * Builds a typeface from the paint's current one. It applies weight, style, family and asset
     * manager first and the variant flags second, then installs the result along with the feature
     * settings.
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

        int defaultValue = TextStyleConstants.UNSET;
        Typeface base = paint.getTypeface();
        Typeface typeface = TypefaceStyles.applyStyles(base, fontWeight, fontStyle, fontFamily, assetManager);
        typeface = TypefaceStyles.applyFontVariant(typeface, flags);
        paint.setFontFeatureSettings(fontFeatureSettings);
        paint.setTypeface(typeface);

        // Variation settings come after setTypeface because Paint derives the varied typeface from
        // the one already installed. An invalid string is not fatal: the settings are cleared and
        // a warning is logged under the ReactNative tag.
        try {
            paint.setFontVariationSettings(fontVariationSettings);
        } catch (IllegalArgumentException exception) {
            paint.setFontVariationSettings((String) null);
            String tag = "ReactNative";
            StringBuilder b = new StringBuilder();
            b.append("Invalid fontVariationSettings: ");
            b.append(fontVariationSettings);
            FLog.w(tag, b.toString(), exception);
        }
        // Subpixel and linear text are switched on in every call, whatever the inputs.
        paint.setSubpixelText(true);
        paint.setLinearText(true);
    }
    /**
     * Pairs the activity's window bounds, taken from the shared bounds calculator, with the
     * density that densityProvider reports for it. The getClass calls only null-check their
     * receivers.
     */
    @Override
    public WindowMetrics computeWindowMetrics(Activity activity, DensityProvider densityProvider) {
        densityProvider.getClass();
        WindowMetricsCalculatorHolder.INSTANCE.getClass();
        Rect computeWindowBounds = BoundsCalculators.shared().computeBounds(activity);
        WindowBounds bounds = new WindowBounds(computeWindowBounds);
        float density = densityProvider.getDensity(activity);
        return new WindowMetrics(bounds, density);
    }

    @Override
    public void k(int index, Object element) {

    }

    /**
     * Matches open and close, which produce and release InputStreams.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Reads the image's frame-loader buffer through a read-only view and returns its bytes as a
     * ByteResource. The backing array is reused without copying only when the view is writable and
     * array-backed, and its slice covers the whole array from offset 0.
     */
    @Override
    public ResourceHolder transcode(ResourceHolder resource, RequestOptionsBag options) {
        ByteBuffer duplicatedByteBuffer = ((AnimatedFrameLoader) ((AnimatedImage) resource.get()).state.frameLoader).bufferHolder.buffer.asReadOnlyBuffer();
        AtomicReference sharedArrayRef = SharedByteArray.BUFFER;
        ByteArraySlice arraySlice;
        if (!duplicatedByteBuffer.isReadOnly() && duplicatedByteBuffer.hasArray()) {
            arraySlice = new ByteArraySlice(duplicatedByteBuffer.array(), duplicatedByteBuffer.arrayOffset(), duplicatedByteBuffer.limit());
        } else {
            arraySlice = null;
        }

        byte[] bytes;
        if (arraySlice != null && arraySlice.offset == 0 && arraySlice.limit == arraySlice.data.length) {
            bytes = duplicatedByteBuffer.array();
        } else {
            // Otherwise copies limit bytes, starting at position 0, into a fresh array. Moving the
            // position of this extra view leaves the other buffer's position as it was.
            ByteBuffer copySource = duplicatedByteBuffer.asReadOnlyBuffer();
            bytes = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            copySource.get(bytes);
        }

        return new ByteResource(bytes);
    }

    /**
     * Reports no index as present, matching getCachedFrame, which never holds a frame.
     */
    @Override
    public boolean contains(int i) {
        return false;
    }

    @Override
    public void c(int i, FrameReference option) {
        option.getClass();
    }

    @Override
    public void clear() {

    }

    /**
     * Casts obj to TypedDeclaration, so any other type throws ClassCastException. Returns its i()
     * collection, or the shared empty list when obj or that collection is null.
     */
    @Override
    public Iterable e(Object obj) {
        TypedDeclaration descriptor = (TypedDeclaration) obj;
        if (descriptor != null) {
            Collection kindTypes = descriptor.i();
            if (kindTypes != null) {
                return kindTypes;
            }
        }
        return EmptyItemList.INSTANCE;
    }

    @Override
    public void f(int i, FrameReference option) {
        option.getClass();
    }

    @Override
    public Collection g(LookupLocation location) {
        return EmptyItemList.INSTANCE;
    }

    /**
     * Kind 5 answers STRING; every other kind, listed or not, answers LONG.
     */
    @Override
    public ReturnKind getReturnType() {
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
    public void h(LookupLocation location, ArrayList result) {

    }

    @Override
    public void i() {
    }

    @Override
    public Collection j(LookupLocation location) {
        location.getClass();
        return EmptyItemList.INSTANCE;
    }

    /**
     * Opens a new FileInputStream and throws FileNotFoundException if the file can't be opened.
     * The stream stays open until it is passed to close.
     */
    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void lock() {

    }

    @Override
    public FrameReference m() {
        return null;
    }

    @Override
    public void reportCannotInferVisibility(TypedDeclaration descriptor) {
        if (descriptor == null) {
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
    public Collection p(LookupLocation location) {
        return EmptyItemList.INSTANCE;
    }

    @Override
    public Collection q(DeclarationName name, LookupLocation location) {
        name.getClass();
        location.getClass();
        return EmptyItemList.INSTANCE;
    }

    /**
     * Logs a warning with the identity hashes of this handler and the reference in hex, plus the
     * class name of the held object, or null when it holds nothing. Nothing is closed or released
     * here.
     */
    @Override
    public void reportLeak(SharedValue reference, Throwable error) {
        Object contents = reference.get();
        Object[] args = {System.identityHashCode(this), System.identityHashCode(reference),
                contents == null ? null : contents.getClass().getName()};
        FLog.w(FrameReference.class, "Finalized without closing: %x %x (type = %s)", args);
    }

    /** Nothing is held here to release. */
    @Override
    public void releaseResources() {
    }

    @Override
    public FrameReference s() {
        return null;
    }

    /**
     * No frames are stored, so every lookup misses.
     */
    @Override
    public FrameReference getCachedFrame(int index) {
        return null;
    }

    /**
     * Expects the stream returned by open; any other type throws ClassCastException.
     */
    @Override
    public void close(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public void unlock() {

    }

    @Override
    public Boolean x() {
        return Boolean.TRUE;
    }

    /**
     * Reads one float and scales it, so 2.5 with scale 2 gives 5.0, boxed as a Float.
     */
    @Override
    public Object read(JsonTokenReader reader, float scale) {
        return JsonValues.readFloat(reader) * scale;
    }

    /**
     * Kind 5 expects a byte[] and passes it to FollyDynamicExtensionConverter; every other kind
     * expects a Long and returns it as a Double. Null gives null on both paths, and a value of the
     * wrong type throws ClassCastException.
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

    /**
     * Stores kind unchanged. The presets above use 1 and 3 to 12 except 7, and the q54 constructor
     * uses 28.
     */
    public EnumRegistry(int kind) {
        this.kind = kind;
    }
}
