package unnamed;

/** The Expo modules list's static side. */
public final class ExpoModulesCompanion {
}
