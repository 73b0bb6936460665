/*
 * Runs one SQL statement on the database's connection with bound values. It then reads back the
 * last inserted row id and the change count through two follow-up queries.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

/** A prepared statement of expo-sqlite: runs its SQL with values bound by 1-based position. */
class AsyncEngine(private val sql: String) {
  suspend fun runAsync(database: SuspendDatabase, params: Map<*, *>, blobParams: Map<String, Any>, shouldPassAsArray: Boolean): Map<String, Long> {
    val connection: SQLiteDatabase = database.getConnection()
    connection.compileStatement(sql).use { statement ->
      for ((key, value) in params + blobParams) {
        // Keys must be decimal position strings: "1" binds the first placeholder, and a name such
        // as ":id" throws NumberFormatException. A key found in both maps takes the blob map's
        // value.
        val index = key.toString().toInt()
        when (value) {
          null -> statement.bindNull(index)
          is ByteArray -> statement.bindBlob(index, value)
          is Long, is Int -> statement.bindLong(index, (value as Number).toLong())
          is Number -> statement.bindDouble(index, value.toDouble())
          else -> statement.bindString(index, value.toString())
        }
      }
      statement.execute()
    }
    fun single(query: String) = connection.rawQuery(query, null).use { it.moveToFirst(); it.getLong(0) }
    // Both queries run on the same connection right after execute, so they report on that
    // statement.
    return mapOf("lastInsertRowId" to single("SELECT last_insert_rowid()"), "changes" to single("SELECT changes()"))
  }
}
