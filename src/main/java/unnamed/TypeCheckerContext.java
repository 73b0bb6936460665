package unnamed;

import java.util.ArrayList;

/** What a subtyping check asks of types. */
public interface TypeCheckerContext {
    /**
     * Takes a raw ArrayList, so its element type is not checked at compile time.
     */
    UnwrappedTypeNode intersectTypes(ArrayList intersectedTypes);

    boolean isOldCaptured(Tagged state);

    void onConstructorSeen(SimpleTypeRef type, TypeConstructorRef constructor);
}
