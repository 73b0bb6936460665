package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 20: writes a body read in full to the cache. */
public final class CacheWriteCallback implements Function1<byte[], Unit> {
    public final int kind;
    private final Cache cache;

    public CacheWriteCallback(int kind, Cache cache) {
        this.kind = kind;
        this.cache = cache;
    }

    /**
     * Stores on every call, so a body passed twice is stored twice.
     */
    @Override
    public Unit invoke(byte[] body) {
        cache.write(body);
        return Unit.INSTANCE;
    }
}
