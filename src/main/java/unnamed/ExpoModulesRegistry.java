package unnamed;

import java.util.List;

/** The app's Expo modules list: the provider of its modules, and its packages (PackageRegistry's). */
public final class ExpoModulesRegistry implements ExpoModule {
    public static final ExpoModulesCompanion Companion = new ExpoModulesCompanion();

    public ExpoModulesRegistry() {}

    public static List<HostHandlerProvider> getPackageList() {
        // Delegates to PackageRegistry on each call; this class keeps no copy of the list.
        return PackageRegistry.packages();
    }
}
