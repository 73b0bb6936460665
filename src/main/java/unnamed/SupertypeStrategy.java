package unnamed;

/** How supertypes are computed during subtyping: as they are, or from a flexible type's lower bound. */
public enum SupertypeStrategy {
    NONE,
    LOWER_IF_FLEXIBLE
}
