package unnamed;

/** Reads a value from JSON, scaled. */
public interface JsonValueParser {
    /**
     * The result is untyped, so each caller casts it to what it expects.
     */
    Object read(JsonTokenReader reader, float f);
}
