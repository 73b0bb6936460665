package unnamed;

/** How values are converted for JS; DEFAULT is the default. */
public final class JsConversionOptions {
    /**
     * The class has no fields, so every instance behaves the same as this one.
     */
    public static final JsConversionOptions DEFAULT = new JsConversionOptions();
}
