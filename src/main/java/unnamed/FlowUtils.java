package unnamed;

import androidx.health.connect.client.PermissionController;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Suspending calls made on behalf of a coroutine body, which passes itself as the continuation. */
public final class FlowUtils {
    private FlowUtils() {}

    /**
     * Each returns the callee's result as is, which may be the suspended marker, so the caller
     * must handle it.
     */
    public static Object emit(FlowCollector<Object> collector, Object value, Continuation<Object> continuation) {
        return collector.emit(value, continuation);
    }

    public static Object firstOrNull(Flow<Object> flow, Continuation<Object> continuation) {
        return FlowKt.firstOrNull(flow, continuation);
    }

    public static Object await(Deferred<?> deferred, Continuation<Object> continuation) {
        return deferred.await(continuation);
    }

    public static Object revokeAllPermissions(PermissionController controller, Continuation<Object> continuation) {
        return controller.revokeAllPermissions(continuation);
    }

    /** What a channel flow runs to send its values into a producer. */
    public static Object collectToFun(kotlinx.coroutines.flow.internal.ChannelFlow<?> flow) {
        // An internal kotlinx-coroutines member, reached by its module-mangled JVM name.
        return flow.getCollectToFun$kotlinx_coroutines_core();
    }
}
