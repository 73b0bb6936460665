package unnamed;

/** Provides the app's Expo modules. */
public interface ExpoModule {
}
