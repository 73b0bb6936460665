package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Two merged roles: asks for what a store needs, counting the requests made; and a data store, its current data. */
public class PermissionRequester {
    public int requests;
    public Object data;

    public static void request(PermissionRequester requester) {
        requester.requests++;
    }

    /** Applies the update to the store, for a body that passes itself as the continuation. */
    public static Object emitTo(PermissionRequester store, ReadableRequest update, Continuation<Object> continuation) {
        return update.applyTo(store, continuation);
    }

    public Flow<Object> data() {
        return FlowKt.flowOf(data);
    }
}
