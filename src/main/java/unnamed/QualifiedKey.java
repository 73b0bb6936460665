/*
 * A map key pairing a qualifier class with a component type, equal only when both fields hold the
 * same Class objects.
 */
package unnamed;

import java.util.Objects;

/** A component type under a qualifier annotation. */
public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedKey && ((QualifiedKey) o).qualifier == qualifier && ((QualifiedKey) o).type == type;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null qualifier, as does the equality check.
        return Objects.hash(qualifier, type);
    }
}
