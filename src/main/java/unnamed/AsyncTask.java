package unnamed;

/** Work run on a worker, returning its result. */
public interface AsyncTask {
    /**
     * Runs the work and returns its result.
     */
    Object execute();
}
