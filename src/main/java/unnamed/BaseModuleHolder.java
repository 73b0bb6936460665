package unnamed;

/** A module: its configuration, its logger and its source. */
public abstract class BaseModuleHolder {
    public final ModuleConfig moduleConfig;
    public final ModuleLogger moduleLogger;
    public final ReflectionDefaults source;

    public BaseModuleHolder(ModuleConfig moduleConfig, ModuleLogger moduleLogger, ReflectionDefaults source) {
        this.moduleConfig = moduleConfig;
        this.moduleLogger = moduleLogger;
        this.source = source;
    }

    public abstract QualifiedName getRegistry();
}
