package unnamed;

import expo.modules.sqlite.SQLiteModule;

/**
 * Pairs an SQLite module with the context it was created in.
 */
public final class SqliteFunctionHolder implements h52 {
    public final SQLiteModule module;
    public final tu0 moduleContext;

    public SqliteFunctionHolder(SQLiteModule module, tu0 moduleContext) {
        this.module = module;
        this.moduleContext = moduleContext;
    }
}
