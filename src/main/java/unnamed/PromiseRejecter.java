package unnamed;

/** Rejects a JS promise with a code, a message and the cause, each possibly null. */
public interface PromiseRejecter {
    void reject(String code, String message, Throwable throwable);
}
