/*
 * Base for modules whose configuration, logger and source element are fixed at construction; each
 * subclass names its own registry.
 */
package unnamed;

/** A module: its configuration, its logger and its source. */
public abstract class BaseModuleHolder {
    public final ModuleConfig moduleConfig;
    public final ModuleLogger moduleLogger;
    public final SourceElement source;

    public BaseModuleHolder(ModuleConfig moduleConfig, ModuleLogger moduleLogger, SourceElement source) {
        this.moduleConfig = moduleConfig;
        this.moduleLogger = moduleLogger;
        this.source = source;
    }

    public abstract QualifiedName getRegistry();
}
