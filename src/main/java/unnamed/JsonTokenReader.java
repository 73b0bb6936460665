/*
 * Wraps android.util.JsonReader over a string and turns each checked IOException into an
 * UncheckedIOException, so callers such as JsonValues can read without declaring it. peekToken
 * numbers tokens by their JsonToken ordinal plus one: BEGIN_ARRAY is 1, BEGIN_OBJECT 3, NUMBER 7
 * and END_DOCUMENT 10. Every other method calls straight through to the reader, so calls must
 * follow the JSON's nesting just as they would on JsonReader itself.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.StringReader;

/** Reads JSON tokens (a read failure is an UncheckedIOException); peekToken gives 1 BEGIN_ARRAY, 2 END_ARRAY, 3 BEGIN_OBJECT, ... 7 NUMBER ... 10 END_DOCUMENT. */
public final class JsonTokenReader {
    private final JsonReader reader;

    public JsonTokenReader(String json) {
        this.reader = new JsonReader(new StringReader(json));
        // Lenient mode makes the reader accept input that strict JSON rejects, such as NaN numbers
        // or more than one top-level value.
        reader.setLenient(true);
    }

    public int peekToken() {
        try {
            // Peeking does not consume anything. BEGIN_ARRAY has ordinal 0 and returns 1, and
            // NUMBER has ordinal 6 and returns 7.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextName() {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double nextDouble() {
        try {
            // Consumes one number. JsonReader also parses a string token that holds a number, and
            // throws on any other token.
            return reader.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
