package unnamed;

/** Told when emoji metadata is loaded or failed. */
public interface Reflector {
    /**
     * onLoaded and onFailed split the outcome of a metadata load.
     */
    void onLoaded(EmojiMetadata metadata);
    void onFailed(Throwable error);
}
