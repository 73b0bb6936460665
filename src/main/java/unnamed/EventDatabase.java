/*
 * Opens a SQLite database holding events and counts of dropped events, and builds SQL fragments
 * for it. recordDropped keeps a running total for each pair of log source and reason ordinal.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The transport's event store: events, and the counts of events dropped per log source and reason. */
public final class EventDatabase extends SQLiteOpenHelper {
    public EventDatabase(Context context, String name) {
        // Schema version 1, with the default cursor factory.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER,"
                + " PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** "(1, 3)" for the ids 1 and 3. */
    public static String toInClause(Iterable<?> ids) {
        List<String> parts = new ArrayList<>();
        for (Object id : ids) {
            // Each id must be a Number, and its long value is written, so 3.7 becomes 3.
            parts.add(String.valueOf(((Number) id).longValue()));
        }
        // An empty set of ids gives "()".
        return "(" + String.join(", ", parts) + ")";
    }

    /** Adds the count to the source's total for the reason. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        // The reason is stored as its ordinal, so reordering DropReason changes what stored rows
        // mean.
        Object[] key = {logSource, reason.ordinal()};
        // Inserting a zero row first, which is ignored when the key already exists, gives the
        // update below a row to add to. For example, counts of 2 and then 3 leave 5.
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[] {count, logSource, reason.ordinal()});
    }
}
