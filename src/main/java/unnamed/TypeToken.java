package unnamed;

/** A type, as a key of its mapping. */
public final class TypeToken {
    public final Class<?> type;

    public TypeToken(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only the class, so tokens for one class are interchangeable keys.
        return other instanceof TypeToken && type.equals(((TypeToken) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
