package unnamed;

public interface ResultCallback {
    /**
     * Receives a result together with its ResultInfo.
     */
    void onResult(Object obj, ResultInfo resultInfo);
}
