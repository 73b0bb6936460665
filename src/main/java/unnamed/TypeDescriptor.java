package unnamed;

/** A type to convert to, with its options. */
public final class TypeDescriptor {
    public final ResolvedType type;
    public final TypeOptions options;

    /**
     * Both fields are fixed here; options carry the conversion flags.
     */
    public TypeDescriptor(ResolvedType type, TypeOptions options) {
        this.type = type;
        this.options = options;
    }
}
