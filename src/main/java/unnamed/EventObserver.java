package unnamed;

/** Marks a class that observes lifecycle events. */
public interface EventObserver {
}
