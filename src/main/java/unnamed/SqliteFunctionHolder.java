/*
 * Holds an SQLite module together with its creation context, both fixed at construction; it has no
 * behaviour of its own.
 */
package unnamed;

import expo.modules.sqlite.SQLiteModule;

public final class SqliteFunctionHolder implements ModuleFunctionHolder {
    public final SQLiteModule module;
    public final ModuleCreationContext moduleContext;

    public SqliteFunctionHolder(SQLiteModule module, ModuleCreationContext moduleContext) {
        this.module = module;
        this.moduleContext = moduleContext;
    }
}
