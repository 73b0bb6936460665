package unnamed

/**
 * The statement's payload must be a String, or the cast throws.
 */
suspend fun SuspendDatabase.execAsyncWith(sql: o35) {
    execAsync(sql.u as String)
}

suspend fun SuspendDatabase.serializeAsyncWith(sql: o35): Any? = serializeAsync(sql.u as String)
