package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Two merged roles: asks for what a store needs, counting the requests made; and a data store. The store keeps
 * one serialized value in its file (the default while there is none), caches what it read or wrote with a
 * version, and applies updates one at a time through its write actor.
 */
public class PermissionRequester {
    /**
     * Only request() changes it.
     */
    public int requests;
    private final File file;
    private final Object defaultValue;
    public final CoroutineScope scope;
    public final StoreCache cache = new StoreCache();
    public final ConcurrencyGroup writeActor;
    private final MutexRunner coordinator = new MutexRunner("");
    public final AtomicInteger collectors = new AtomicInteger();

    public PermissionRequester() {
        // No file and a null default: reads give null, and writes store nothing but still advance
        // the version.
        this(null, null, new CoroutineContextHolder(Dispatchers.getIO()));
    }

    public PermissionRequester(File file, Object defaultValue, CoroutineScope scope) {
        this.file = file;
        this.defaultValue = defaultValue;
        this.scope = scope;
        // Built last, once file, default and scope are assigned, since the task is handed this.
        this.writeActor = new ConcurrencyGroup(scope, new CoroutineTask(7, null, this));
    }

    public static void request(PermissionRequester requester) {
        requester.requests++;
    }

    /** Applies the update to the store, for a body that passes itself as the continuation. */
    public static Object emitTo(PermissionRequester store, ReadableRequest update, kotlin.coroutines.Continuation<Object> continuation) {
        return update.applyTo(store, continuation);
    }

    public MutexRunner versionCoordinator() {
        return coordinator;
    }

    /** The value in the file, or the default when there is no file. */
    public Object readDataFromFile() throws CorruptDataException {
        // A missing file reads as the default, not as an error.
        if (file == null || !file.exists()) {
            return defaultValue;
        }
        // try-with-resources closes the stream even when readObject throws.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // I/O errors and unknown classes both become CorruptDataException with the cause kept,
            // so callers handle one type.
            throw new CorruptDataException("Unable to read " + file, e);
        }
    }

    /** Writes the value and gives its new version; the cache takes it when asked to. */
    public int writeData(Object value, boolean updateCache) throws IOException {
        if (file != null) {
            // An IOException here propagates before the version moves, so a failed write gets no
            // new version.
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(value);
            }
        }
        // Advances even with no file, so every successful call gets a new version.
        int version = coordinator.incrementAndGetVersion();
        if (updateCache) {
            // A null value hashes to 0. The version ties this cache entry to this write.
            cache.update(new ResultHolder(value, value == null ? 0 : value.hashCode(), version));
        }
        return version;
    }

    /** The cached data while it is current, else what the file holds; a failed read gives its exception. */
    public StoreState readState(boolean requireLock) {
        StoreState current = cache.currentState();
        Integer version = coordinator.getCount();
        // A FinalState is always returned. Cached data is returned only while its version equals
        // the coordinator's count, and a null count forces a re-read.
        if (current instanceof FinalState || current instanceof ResultHolder && version != null && current.version == version) {
            return current;
        }
        try {
            Object value = readDataFromFile();
            // The version is 0 while the coordinator has no count.
            StoreState data = new ResultHolder(value, value == null ? 0 : value.hashCode(), version == null ? 0 : version);
            cache.update(data);
            return data;
        } catch (CorruptDataException e) {
            // A failed read is cached too, with version -1, and returned rather than thrown.
            StoreState failed = new ReadExceptionState(e, -1);
            cache.update(failed);
            return failed;
        }
    }
}
