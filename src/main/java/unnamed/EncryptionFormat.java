package unnamed;

/** A segment's encryption format. */
public final class EncryptionFormat {
}
