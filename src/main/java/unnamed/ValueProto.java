package unnamed;

/** A record field's value: a long, a double, a string or an enum name. */
public final class ValueProto extends ProtoMessage {
  public long longValue;
  public double doubleValue;
  public String stringValue;
  public String enumValue;

  /**
   * The builder wraps a new message whose fields start at 0, 0.0 or null.
   */
  public static ProtoBuilder newBuilder() {
    return new ProtoBuilder(new ValueProto());
  }

  /**
   * Each setter is static and writes straight into the given message.
   */
  public static void setLongValue(ValueProto value, long l) {
    value.longValue = l;
  }

  public static void setDoubleValue(ValueProto value, double d) {
    value.doubleValue = d;
  }

  public static void setStringValue(ValueProto value, String s) {
    value.stringValue = s;
  }

  public static void setEnumValue(ValueProto value, String name) {
    value.enumValue = name;
  }
}
