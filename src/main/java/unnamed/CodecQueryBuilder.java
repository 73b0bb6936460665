package unnamed;

/** Builds a decoder query: the sample MIME type to decode. */
public final class CodecQueryBuilder {
    /**
     * Public and mutable; null until a caller sets it.
     */
    public String codecName;
}
