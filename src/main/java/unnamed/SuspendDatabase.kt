package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/** An expo-sqlite database, on Android's SQLite: opened by initAsync, its connection the open database. */
class SuspendDatabase(private val context: Context, @JvmField val databaseName: String) {
  private var database: SQLiteDatabase? = null

  /**
   * Throws before initAsync runs and after closeAsync.
   */
  fun getConnection(): SQLiteDatabase = database ?: throw IllegalStateException("Database $databaseName is not open")

  suspend fun initAsync() {
    database = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null)
  }

  /** Runs each statement of the SQL text. */
  suspend fun execAsync(source: String) {
    // Blank pieces, such as one after a trailing semicolon, are skipped.
    source.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { getConnection().execSQL(it) }
  }

  suspend fun isInTransactionAsync(): Boolean = getConnection().inTransaction()

  /** The database file's bytes. */
  suspend fun serializeAsync(schemaName: String): ByteArray {
    // A full checkpoint moves the log's pages into the main file, so the bytes read hold all
    // commits.
    getConnection().rawQuery("PRAGMA $schemaName.wal_checkpoint(FULL)", null).use { it.moveToFirst() }
    return context.getDatabasePath(databaseName).readBytes()
  }

  suspend fun closeAsync() {
    database?.close()
    // Cleared so getConnection throws afterwards; a second close does nothing.
    database = null
  }
}
