package unnamed;

/** A module's context. */
public final class ModuleCreationContext {
}
