package unnamed;

import java.lang.ref.WeakReference;

/** Links an owner to a reference it holds weakly. */
public final class WeakOwnerLink {
    public final ReferenceOwner owner;
    /**
     * This is a raw weak reference, and its referent may be cleared at any time.
     */
    public final WeakReference reference;

    public WeakOwnerLink(ReferenceOwner owner, WeakReference reference) {
        this.owner = owner;
        this.reference = reference;
    }
}
