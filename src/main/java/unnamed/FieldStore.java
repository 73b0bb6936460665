/*
 * Holds a message's extension values in a TreeMap keyed by ExtensionField, so iteration runs in
 * ascending field number. writeElement encodes one value in the protobuf wire format through
 * CodedOutput. It picks the encoding from the WireFieldType and writes only the value, with no
 * field tag.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

/** The extension fields of a message, sorted by number, and how each value is written. */
public final class FieldStore {
  /**
   * Keys compare by number alone, so two ExtensionField objects with the same number but different
   * types share one entry, and a later put replaces the earlier value.
   */
  public final TreeMap<ExtensionField, Object> fields = new TreeMap<ExtensionField, Object>() {
    @Override
    public FieldEntrySet entrySet() {
      // Each call wraps TreeMap's live, sorted entry set; the wrapper changes only the declared
      // type.
      return new FieldEntrySet(super.entrySet());
    }
  };

  public static void writeElement(CodedOutput output, WireFieldType type, Object value) {
    switch (type) {
      case DOUBLE:
        // Raw bits keep a NaN's exact payload instead of folding every NaN into one value.
        output.writeFixed64(Double.doubleToRawLongBits((Double) value));
        break;
      case FLOAT:
        output.writeFixed32(Float.floatToRawIntBits((Float) value));
        break;
      case FIXED64:
      case SFIXED64:
        output.writeFixed64(((Number) value).longValue());
        break;
      case FIXED32:
      case SFIXED32:
        output.writeFixed32(((Number) value).intValue());
        break;
      case BOOL:
        output.writeVarint((Boolean) value ? 1 : 0);
        break;
      case SINT32:
        int i = ((Number) value).intValue();
        // This is zigzag encoding: (i << 1) ^ (i >> 31) maps 0, -1, 1 and -2 to 0, 1, 2 and 3. The
        // mask keeps the 32-bit result unsigned, so -2147483648 becomes 4294967295.
        output.writeVarint(((i << 1) ^ (i >> 31)) & 0xFFFFFFFFL);
        break;
      case SINT64:
        long l = ((Number) value).longValue();
        // This is the same zigzag encoding on 64 bits; the long already has the full width, so no
        // mask is needed.
        output.writeVarint((l << 1) ^ (l >> 63));
        break;
      case INT32:
      case ENUM:
        output.writeVarint(((Number) value).intValue());
        break;
      case UINT32:
        // The mask turns a negative int into its unsigned 32-bit value instead of sign-extending
        // it, so -1 becomes 4294967295.
        output.writeVarint(((Number) value).intValue() & 0xFFFFFFFFL);
        break;
      case INT64:
      case UINT64:
        output.writeVarint(((Number) value).longValue());
        break;
      case STRING:
        output.writeLengthDelimited(((String) value).getBytes(StandardCharsets.UTF_8));
        break;
      case BYTES:
        output.writeLengthDelimited((byte[]) value);
        break;
      case MESSAGE:
        // A nested message is first encoded into its own buffer, because the length prefix needs
        // its byte count.
        CodedOutput nested = new CodedOutput();
        ((SerializedMessage) value).writeTo(nested);
        output.writeLengthDelimited(nested.toByteArray());
        break;
      case GROUP:
        ((SerializedMessage) value).writeTo(output);
        break;
    }
  }
}
