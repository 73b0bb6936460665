package unnamed;

public interface ResultCallback {
    /**
     * Receives a result.
     */
    void onResult(Object obj);
}
