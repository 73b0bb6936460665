package unnamed;

/**
 * Holds a fixed ModuleRegistry and passes the remaining configuration to the base holder.
 */
public final class ModuleRegistryProvider extends BaseModuleHolder {
    public final ModuleRegistry registry;

    public ModuleRegistryProvider(ModuleRegistry namespace, ModuleConfig moduleConfig, ModuleLogger moduleLogger, ReflectionDefaults reflectionDefaults) {
        super(moduleConfig, moduleLogger, reflectionDefaults);
        this.registry = namespace;
    }

    @Override // unnamed.BaseModuleHolder
    public final ModuleRegistry getRegistry() {
        return this.registry;
    }
}
