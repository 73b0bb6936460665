package unnamed;

import java.util.Collections;

/** The constructor of a captured type: the projection it captured. */
public final class CapturedConstructorNode extends TypeConstructorNode implements CapturedConstructorRef {
    public final TypeProjection projection;

    public CapturedConstructorNode(TypeProjection projection) {
        // The name carries the projection's text; no parameters or supertypes.
        super("Captured(" + projection + ")", CLASS, Collections.emptyList(), Collections.emptyList(), false, null);
        this.projection = projection;
    }
}
