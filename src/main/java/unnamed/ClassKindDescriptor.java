package unnamed;

import java.util.Collection;

/** A callable member: its kind (ordinal + 1: 1 declaration, 2 fake override, 3 delegation, 4 synthesized) and what it overrides. */
public interface ClassKindDescriptor extends CallableDeclaration {
    /**
     * FAKE_OVERRIDE, ordinal 1, gives 2.
     */
    int getKindOrdinal();

    Collection<? extends CallableDeclaration> getOverriddenDescriptors();
}
