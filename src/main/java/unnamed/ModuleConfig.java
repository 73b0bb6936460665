package unnamed;

/** A module's configuration. */
public final class ModuleConfig {
}
