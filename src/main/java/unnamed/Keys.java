package unnamed;

public final class Keys {
  private Keys() {}

  // The key of a found class: its name.
  public static ResolveKey keyOf(Object source) {
    // A Class gives its getName, for example java.lang.String. Anything else gives String.valueOf,
    // so null becomes "null".
    return new ResolveKey(source instanceof Class ? ((Class<?>) source).getName() : String.valueOf(source));
  }
}
