package unnamed;

/** How a type is mapped. */
public final class TypeMapping {
    public final TypeToken token;

    /**
     * The token is fixed here and never replaced afterwards.
     */
    public TypeMapping(TypeToken token) {
        this.token = token;
    }
}
