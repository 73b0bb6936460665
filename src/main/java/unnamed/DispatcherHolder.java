package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** The dispatcher of the main thread. */
public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher dispatcher = ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);
}
