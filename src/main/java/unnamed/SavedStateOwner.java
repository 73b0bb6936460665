package unnamed;

/** Owns a lifecycle and a registry of saved state. */
public interface SavedStateOwner {
    LifecycleRegistry getLifecycle();

    StateRegistry getSavedStateRegistry();
}
