package unnamed;

/** A decoder's settings. */
public final class DecoderSettings {
}
