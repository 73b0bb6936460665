/*
 * An IOException for bytes that don't form a valid message, with one factory per parse failure:
 * input ending inside a field, an embedded length below zero, a length overflow and a passed size
 * limit. Each call returns a new exception for the caller to throw.
 */
package unnamed;

import java.io.IOException;

/** Bytes that are not a valid message. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }

    public static ProtoParseException truncated() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static ProtoParseException negativeLength() {
        return new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtoParseException lengthOverflow() {
        return new ProtoParseException("Length overflow.");
    }

    public static ProtoParseException limitExceeded() {
        return new ProtoParseException("Size limit exceeded.");
    }
}
