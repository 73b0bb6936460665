package unnamed;

import java.util.Set;

/** A type as stored in metadata: the extensions it has. */
public final class TypeProto {
    public final Set<Object> extensions;

    public TypeProto(Set<Object> extensions) {
        this.extensions = extensions;
    }

    /**
     * Membership goes by the extension object's equals and hashCode.
     */
    public boolean hasExtension(Object extension) {
        return extensions.contains(extension);
    }
}
