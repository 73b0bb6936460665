package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Told when work completes: a batch (complete), a task, or an HTTP call; each role defaults to nothing. */
public interface CompletionCallback {
    default void complete(boolean success) {
    }

    default void onComplete(Task task) {
    }

    /**
     * OkHttp calls either onFailure or onResponse for a call, not both.
     */
    default void onFailure(Call call, IOException e) {
    }

    default void onResponse(Call call, Response response) {
    }
}
