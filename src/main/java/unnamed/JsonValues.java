/*
 * Reads point and number values from a JsonTokenReader, choosing the branch from the peeked token
 * number: 1 for an array, 3 for an object, 7 for a bare number. readPoint multiplies both
 * coordinates by the scale. readFloat returns the number unscaled, and readPoint's object branch
 * uses it to read each coordinate. Each branch reads a whole container except the bare-number one,
 * which reads inside an array the caller has already opened.
 */
package unnamed;

import android.graphics.PointF;


/** Reads Lottie's JSON values. */
public final class JsonValues {
    private JsonValues() {}

    /** A point from [x, y], {"x": .., "y": ..} or two numbers, scaled. */
    public static PointF readPoint(JsonTokenReader reader, float scale) {
        switch (reader.peekToken()) {
            case 1: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Any elements after x and y, such as a third coordinate, are skipped so that
                // endArray meets the closing bracket. With scale 2, [1, 2, 3] gives (2, 4).
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case 3: {
                // A key that is missing keeps 0 and unknown keys are skipped. With scale 2, {"y":
                // 5} gives (0, 10).
                float x = 0f;
                float y = 0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("x")) {
                        x = readFloat(reader);
                    } else if (name.equals("y")) {
                        y = readFloat(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            // The enclosing array is already open here. This branch reads two numbers and skips
            // the rest, but leaves the closing bracket for the caller's endArray.
            case 7: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            default:
                // Peeking again consumes nothing, so the message names the token that was refused.
                throw new IllegalArgumentException("Unknown point starts with " + HashUtils.tokenName(reader.peekToken()));
        }
    }

    /** A number, or the first number of an array. */
    public static float readFloat(JsonTokenReader reader) {
        int token = reader.peekToken();
        if (token == 7) {
            return (float) reader.nextDouble();
        }
        // Anything other than a number or an array fails, for example a string, which is token 6.
        if (token != 1) {
            throw new IllegalArgumentException("Unknown value for token of type " + HashUtils.tokenName(token));
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        // [0.5, 9] returns 0.5. Later elements are skipped so the array closes cleanly.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
