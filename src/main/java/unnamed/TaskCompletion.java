package unnamed;

/** Play services stand-in: a task's completion source; it completes once. */
public class TaskCompletion {
    public Exception exception;
    private boolean complete;

    public synchronized boolean tryFail(Exception exception) {
        // Only the first call wins; later calls return false and keep the first exception.
        if (complete) {
            return false;
        }
        complete = true;
        this.exception = exception;
        return true;
    }
}
