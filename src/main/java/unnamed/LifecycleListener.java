package unnamed;

/** Hooks into the application's lifecycle. */
public interface LifecycleListener {}
