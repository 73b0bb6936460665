/*
 * Four callbacks, each taking one untyped object for a result or an event.
 */
package unnamed;

/** Observes results and events. */
public interface ResultObserver {
    void onBiometricResult(Object result);

    void handleCallback(Object event);

    void onCompleted(Object event);

    void onNext(Object event);
}
