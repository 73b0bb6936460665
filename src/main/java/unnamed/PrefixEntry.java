package unnamed;

/** A function class kind: its package and the class name prefix before the arity. */
public class PrefixEntry {
    public final QualifiedName registry;
    public final String prefix;

    public PrefixEntry(QualifiedName registry, String prefix) {
        this.registry = registry;
        this.prefix = prefix;
    }

    @Override
    public String toString() {
        // Prints as registry, then '.', then prefix, using QualifiedName's own toString for the
        // first part.
        return registry + "." + prefix;
    }
}
