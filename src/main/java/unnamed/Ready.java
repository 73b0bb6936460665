/*
 * Contract for objects that report whether they are ready and their ReadinessState.
 */
package unnamed;

public interface Ready {
    boolean isReady();

    ReadinessState getState();
}
