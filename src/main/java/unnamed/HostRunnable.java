package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/** Merged host runnable; kind 23 reports a faulted task to the host's log. */
public final class HostRunnable implements Runnable {
    public final ReactHostImpl host;
    public final int kind;
    public final TaskResult task;

    public HostRunnable(ReactHostImpl host, int kind, TaskResult task) {
        this.host = host;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        // Goes through the host's state tracker, so the entry lands in that host's state log.
        host.bridgelessReactStateTracker.log("getOrCreateReactInstanceTask()", "Task faulted");
    }
}
