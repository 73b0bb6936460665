/*
 * Folds the load callbacks of a batch of requests into a single completion call. The Flag makes
 * sure the callback fires at most once: the first failure reports false, or true is reported when
 * the Counter reaches the number of requests.
 */
package unnamed;

import java.util.List;

public final class MultiRequestListener implements LoadListener {
    public final Flag done;
    public final CompletionCallback callback;
    public final Counter loadedCount;
    public final List requests;

    public MultiRequestListener(Flag flag, CompletionCallback completionCallback, Counter counter, List list) {
        this.done = flag;
        this.callback = completionCallback;
        this.loadedCount = counter;
        this.requests = list;
    }

    @Override
    public final boolean onLoadFailed(LoadException e, Object model, LoadTarget target) {
        Flag flag = this.done;
        // After a failure has been reported, later failures and successes never call the callback
        // again.
        if (!flag.value) {
            flag.value = true;
            this.callback.complete(false);
        }
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, LoadTarget target, LoadSource dataSource) {
        // The counter still grows after done is set. With three requests, the third success gives
        // i == 3 and reports true, unless a failure came first.
        int i = this.loadedCount.value + 1;
        this.loadedCount.value = i;
        Flag flag = this.done;
        // Report success once every request has delivered its resource
        if (!flag.value && i == this.requests.size()) {
            this.done.value = true;
            this.callback.complete(true);
        }
        return true;
    }
}
