package unnamed;

import expo.modules.kotlin.AppContext;

/** An Expo module that resolves images into named files. */
public class ImageResolverModule {
    /**
     * Fixed at construction, so the module always works in this one app context.
     */
    public final AppContext appContext;

    public ImageResolverModule(AppContext appContext) {
        this.appContext = appContext;
    }
}
