package unnamed;

/** Told of references finalized without being closed. */
public interface LeakHandler {
    void reportLeak(SharedValue reference, Throwable stack);

    void releaseResources();
}
