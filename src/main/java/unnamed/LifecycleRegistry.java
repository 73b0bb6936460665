/*
 * Keeps a current lifecycle state and tells each registered observer of every new state, in the
 * order the observers were added, on the thread that sets the state.
 */
package unnamed;

import java.util.ArrayList;

/** A lifecycle's current state and the observers told of each move. */
public class LifecycleRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final ArrayList<IndexedObserver> observers = new ArrayList<>();

    public void addObserver(IndexedObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(IndexedObserver observer) {
        observers.remove(observer);
    }

    public void setCurrentState(LifecycleState state) {
        // The state is stored before anyone is told, so observers that read currentState see the
        // new value. Setting the same state again still notifies every observer.
        currentState = state;
        // Iterating over a copy lets an observer add or remove observers during its callback
        // without a ConcurrentModificationException. Such changes apply from the next call.
        for (IndexedObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(this, state);
        }
    }
}
