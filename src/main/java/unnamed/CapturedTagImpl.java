package unnamed;

import java.util.Collections;

/** A captured type: its constructor, why it was captured and its lower type (null if none). */
public final class CapturedTagImpl extends SimpleTypeNode implements Tagged {
    public final CaptureStatusKind captureStatus;
    public final UnwrappedTypeNode lowerType;

    public CapturedTagImpl(CaptureStatusKind captureStatus, CapturedConstructorNode constructor, UnwrappedTypeNode lowerType,
            boolean nullable) {
        // A captured type takes no type arguments.
        super(constructor, Collections.emptyList(), nullable);
        this.captureStatus = captureStatus;
        this.lowerType = lowerType;
    }

    @Override
    public CapturedTagImpl makeNullableAsSpecified(boolean nullable) {
        // Returns a new instance; only nullability changes, and the receiver stays as it is.
        return new CapturedTagImpl(captureStatus, (CapturedConstructorNode) constructor, lowerType, nullable);
    }
}
