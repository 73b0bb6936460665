package unnamed;

/** The arguments of an annotation; DEFAULT has none. */
public final class FieldQualifier {
  public static final FieldQualifier DEFAULT = new FieldQualifier();

  private FieldQualifier() {}
}
