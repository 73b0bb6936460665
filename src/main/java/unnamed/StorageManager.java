package unnamed;

/** Storage for lazily computed descriptors. */
public final class StorageManager {
}
