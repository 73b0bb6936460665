/*
 * Opens the cache's SQLite database through SQLiteOpenHelper and serves it as a media3
 * DatabaseProvider, whose readable and writable database getters the helper already has. onCreate
 * and onUpgrade do nothing, so opening creates no tables and a version change alters nothing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.media3.database.DatabaseProvider;

/** The video cache's index database (media3's StandaloneDatabaseProvider, inlined). */
public final class CacheDatabaseHelper extends SQLiteOpenHelper implements DatabaseProvider {
    public CacheDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
