package unnamed;

import kotlin.reflect.KType;

/** Kind 1: gives the Kotlin type it was made with. */
public final class DeferredTypeSupplier implements NoArgAction {
    public final int kind;
    private final KType type;

    public DeferredTypeSupplier(int kind, KType type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Gives the same type on every call, whatever kind is.
        return type;
    }
}
