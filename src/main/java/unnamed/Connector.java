/*
 * Tracks the tables attached to an SQLite session bound to one connection; create rebinds it and
 * clears the tables, and attach adds a table only for that same connection.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** An SQLite session (stand-in for the native session extension): its database name and attached tables. */
public class Connector {
    public SQLiteDatabase connection;
    public String databaseName;
    public final List<String> tables = new ArrayList<>();

    public void create(SQLiteDatabase connection, String databaseName) {
        this.connection = connection;
        this.databaseName = databaseName;
        tables.clear();
    }

    public static void attach(Connector connector, SQLiteDatabase connection, String table) {
        // Compared by identity, so even another handle to the same database is refused.
        if (connector.connection != connection) {
            throw new IllegalStateException("The session was created on another connection");
        }
        connector.tables.add(table);
    }
}
