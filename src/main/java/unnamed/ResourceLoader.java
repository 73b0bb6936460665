package unnamed;

import android.content.res.Resources;

/** Loads a resource id through the loader of its resource Uri. */
public final class ResourceLoader extends Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
