package unnamed;

import android.content.res.Resources;

/** A resource as a drawable, with the resources it draws with. */
public final class DrawableResource implements CachedResource {
    public final Resources resources;
    public final CachedResource resource;

    /**
     * Both fields are kept exactly as passed, null included, and resource is not copied.
     */
    public DrawableResource(Resources resources, CachedResource resource) {
        this.resources = resources;
        this.resource = resource;
    }
}
