package unnamed;

/**
 * A key whose equality and hash code depend only on the name.
 */
public final class NameSourceKey {
    
    public final Name name;
    public final SourceElement source;
    
    public NameSourceKey(Name name, SourceElement source) {
        // Name is required because hashCode dereferences it.
        if(name == null) throw null;
        this.name = name;
        this.source = source;
    }
    
    @Override
    final public boolean equals(Object other) {
        return other instanceof NameSourceKey && TypeEquality.areEqual(name, ((NameSourceKey)other).name);
    }
    
    @Override
    final public int hashCode() {
        return name.hashCode();
    }
}
