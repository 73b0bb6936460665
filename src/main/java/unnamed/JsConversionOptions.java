package unnamed;

/** How values are converted for JS; C is the default. */
public final class JsConversionOptions {
    public static final JsConversionOptions C = new JsConversionOptions();
}
