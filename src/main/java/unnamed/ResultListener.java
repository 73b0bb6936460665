package unnamed;

/** Told a capture's result. */
public interface ResultListener {
    void onResult(Object result);
}
