// Stand-in for expo-sqlite's module: its backup function, on Android's SQLite.
package expo.modules.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import unnamed.SuspendDatabase;

public class SQLiteModule {
  /** Copies every table of the source's schema, with its rows, into the destination's schema. */
  public Object backupDatabaseAsync(SuspendDatabase source, String sourceName, SuspendDatabase destination, String destinationName) {
    SQLiteDatabase from = source.getConnection();
    SQLiteDatabase to = destination.getConnection();
    List<String[]> tables = new ArrayList<>();
    // Only entries of type 'table' are read here, so indexes, triggers and views are not copied,
    // unlike the library, which uses SQLite's backup API to copy the whole database.
    try (Cursor cursor = from.rawQuery("SELECT name, sql FROM " + sourceName + ".sqlite_master WHERE type = 'table'", null)) {
      while (cursor.moveToNext()) tables.add(new String[] {cursor.getString(0), cursor.getString(1)});
    }
    for (String[] table : tables) {
      to.execSQL("DROP TABLE IF EXISTS " + destinationName + "." + table[0]);
      to.execSQL(table[1].replaceFirst("(?i)CREATE TABLE\\s+", "CREATE TABLE " + destinationName + "."));
      try (Cursor rows = from.rawQuery("SELECT * FROM " + sourceName + "." + table[0], null)) {
        while (rows.moveToNext()) {
          Object[] values = new Object[rows.getColumnCount()];
          StringBuilder marks = new StringBuilder();
          for (int i = 0; i < values.length; i++) {
            int type = rows.getType(i);
            values[i] = type == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i)
                : type == Cursor.FIELD_TYPE_FLOAT ? (Object) rows.getDouble(i)
                : type == Cursor.FIELD_TYPE_BLOB ? rows.getBlob(i)
                : type == Cursor.FIELD_TYPE_NULL ? null : rows.getString(i);
            marks.append(i == 0 ? "?" : ", ?");
          }
          to.execSQL("INSERT INTO " + destinationName + "." + table[0] + " VALUES (" + marks + ")", values);
        }
      }
    }
    return null;
  }
}
