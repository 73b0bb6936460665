/*
 * Turns a Kotlin pair into a two-item React Native array, first then second, pushing each side
 * according to its runtime type.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import kotlin.Pair;

public final class ArrayConversions {
    private ArrayConversions() {}

    /** A pair as a two-item array. */
    public static WritableArray toWritableArray(Pair<?, ?> pair, ConversionMode mode) {
        WritableArray array = Arguments.createArray();
        push(array, pair.getFirst());
        push(array, pair.getSecond());
        return array;
    }

    private static void push(WritableArray array, Object value) {
        if (value instanceof Boolean) {
            array.pushBoolean((Boolean) value);
        } else if (value instanceof Number) {
            array.pushDouble(((Number) value).doubleValue());
        } else {
            // Anything else is pushed as its toString text, and null is passed on as null.
            array.pushString(value == null ? null : value.toString());
        }
    }
}
