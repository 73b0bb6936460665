package unnamed;

import expo.modules.kotlin.AppContext;

/** An Expo module that resolves images into named files. */
public class mn1 {
    public final AppContext appContext;

    public mn1(AppContext appContext) {
        this.appContext = appContext;
    }
}
