package unnamed;

/**
 * Holds a fixed QualifiedName and passes the remaining configuration to the base holder.
 */
public final class ModuleRegistryProvider extends BaseModuleHolder {
    public final QualifiedName registry;

    public ModuleRegistryProvider(QualifiedName namespace, ModuleConfig moduleConfig, ModuleLogger moduleLogger, SourceElement source) {
        super(moduleConfig, moduleLogger, source);
        this.registry = namespace;
    }

    @Override // unnamed.BaseModuleHolder
    public final QualifiedName getRegistry() {
        return this.registry;
    }
}
