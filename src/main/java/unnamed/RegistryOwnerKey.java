package unnamed;

/** The creation-extras key of the saved-state registry owner. */
public final class RegistryOwnerKey {
}
