package unnamed;

/** What a decoder must decode: a sample MIME type. */
public final class DecoderQuery {
    public final String mime;

    public DecoderQuery(CodecQueryBuilder builder) {
        // The MIME type is read from the builder's codecName field.
        this.mime = builder.codecName;
    }
}
