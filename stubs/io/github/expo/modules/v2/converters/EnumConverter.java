// Stand-in for the v2 modules runtime's EnumConverter: a JS value to the enum constant of that name.
package io.github.expo.modules.v2.converters;

public class EnumConverter {
  public final Class<? extends Enum> type;

  public EnumConverter(Class<? extends Enum> type) {
    this.type = type;
  }

  public static Object convert(EnumConverter converter, Object value) {
    return Enum.valueOf((Class) converter.type, String.valueOf(value));
  }
}
