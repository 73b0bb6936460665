/*
 * Converts Java collections, pairs, arrays, Bundles, maps and records into React Native
 * WritableArray and WritableMap values. Each element goes through EnumRegistry.convertToJs and is
 * then stored by its runtime type. The plain variants pass elements through
 * EnumRegistry.convertValue with 0 and return ordinary Java lists and maps instead.
 */
package unnamed;

import android.os.Bundle;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import expo.modules.kotlin.records.Record;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

/** Converts containers for JS: their values one by one, into JS arrays and maps (or, shallowly, plain ones). */
public final class JsContainerConverter {
    private JsContainerConverter() {}

    public static WritableArray toJsArray(Collection<?> values, JsConversionOptions options) {
        WritableArray array = Arguments.createArray();
        for (Object value : values) {
            push(array, EnumRegistry.convertToJs(value, options));
        }
        return array;
    }

    public static WritableArray toJsArray(Pair<?, ?> pair, JsConversionOptions options) {
        // A pair becomes a two-element array, first then second.
        return toJsArray(Arrays.asList(pair.getFirst(), pair.getSecond()), options);
    }

    public static WritableArray toJsArray(Object[] values, JsConversionOptions options) {
        // Arrays.asList wraps the array without copying it before the collection loop runs.
        return toJsArray(Arrays.asList(values), options);
    }

    public static WritableMap toJsMap(Bundle bundle, JsConversionOptions options) {
        WritableMap map = Arguments.createMap();
        // Values are fetched by key, so a key stored with null passes null on to convertToJs.
        for (String key : bundle.keySet()) {
            put(map, key, EnumRegistry.convertToJs(bundle.get(key), options));
        }
        return map;
    }

    public static WritableMap toJsMap(Map<?, ?> values, JsConversionOptions options) {
        WritableMap map = Arguments.createMap();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            // Keys of any type become text through String.valueOf, so a null key becomes "null",
            // and keys with equal text overwrite each other, with the last one winning.
            put(map, String.valueOf(entry.getKey()), EnumRegistry.convertToJs(entry.getValue(), options));
        }
        return map;
    }

    /** An enum by its name. */
    public static String enumName(Enum<?> value) {
        return value.name();
    }

    public static WritableMap toJsMap(Record record, JsConversionOptions options) {
        // Records skip the element loop and go straight to RecordConverter.
        return RecordConverter.toMap(record, options);
    }

    /** A plain list of the converted values. */
    public static List<Object> toPlainList(Collection<?> values) {
        // Sized up front to the input count.
        List<Object> list = new ArrayList<>(values.size());
        for (Object value : values) {
            list.add(EnumRegistry.convertValue(0, value));
        }
        return list;
    }

    /** A plain map of the converted values, by their keys as text. */
    public static Map<String, Object> toPlainMap(Map<?, ?> values) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            // Same key rule as toJsMap: keys with equal text keep the first one's position but
            // take the last value.
            map.put(String.valueOf(entry.getKey()), EnumRegistry.convertValue(0, entry.getValue()));
        }
        return map;
    }

    /**
     * Check order matters: Integer is tested before Number so ints stay ints, while Long, Float
     * and the rest widen to double; for example, 3L pushes 3.0.
     */
    private static void push(WritableArray array, Object value) {
        if (value == null) {
            array.pushNull();
        } else if (value instanceof Boolean) {
            array.pushBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            array.pushInt((Integer) value);
        } else if (value instanceof Number) {
            array.pushDouble(((Number) value).doubleValue());
        } else if (value instanceof ReadableMap) {
            array.pushMap((ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            array.pushArray((ReadableArray) value);
        } else {
            // Strings and anything unmatched are pushed as their String.valueOf text.
            array.pushString(String.valueOf(value));
        }
    }

    /**
     * Mirrors push with the same check order, so a value is stored the same way in a map as in an
     * array.
     */
    private static void put(WritableMap map, String key, Object value) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            map.putInt(key, (Integer) value);
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof ReadableMap) {
            map.putMap(key, (ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            map.putArray(key, (ReadableArray) value);
        } else {
            map.putString(key, String.valueOf(value));
        }
    }
}
