package unnamed;

/** A finished task: faulted, or with its result. */
public interface TaskResult {
    /**
     * The type's doc says a faulted task has no result, so check this before calling getResult.
     */
    boolean isFaulted();
    Object getResult();
}
