package unnamed;

/** How supertypes are computed during subtyping: as they are, or from a flexible type's lower bound. */
public enum SupertypeStrategy {
    NONE {
        @Override
        public SimpleTypeRef transformType(ResultBuffer state, TypeRef type) {
            // NONE computes no supertype, so reaching this is an error.
            throw new UnsupportedOperationException("Should not be called");
        }
    },
    LOWER_IF_FLEXIBLE {
        @Override
        public SimpleTypeRef transformType(ResultBuffer state, TypeRef type) {
            // Casts the config to ClassicTypeContext; any other config type throws
            // ClassCastException.
            return ((ClassicTypeContext) state.config).lowerBoundIfFlexible(type);
        }
    };

    public abstract SimpleTypeRef transformType(ResultBuffer state, TypeRef type);
}
