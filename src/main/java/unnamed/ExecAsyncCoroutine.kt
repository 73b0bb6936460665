/*
 * Both wrappers cast SqlSource.sql to String before delegating, so a non-String value throws
 * ClassCastException.
 */
package unnamed

suspend fun SuspendDatabase.execAsyncWith(sql: SqlSource) {
    execAsync(sql.sql as String)
}

suspend fun SuspendDatabase.serializeAsyncWith(sql: SqlSource): Any? = serializeAsync(sql.sql as String)
