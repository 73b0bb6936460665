package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers of the main thread and of background work. */
public final class DispatcherHolder {
    private DispatcherHolder() {}

    /**
     * Using Main throws IllegalStateException when no main dispatcher exists, for example in plain
     * JVM tests.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}
