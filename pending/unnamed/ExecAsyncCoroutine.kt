package unnamed

/**
 * The statement's payload must be a String, or the cast throws.
 */
suspend fun jz3.execAsyncWith(sql: o35) {
    execAsync(sql.u as String)
}

suspend fun jz3.serializeAsyncWith(sql: o35): Any? = serializeAsync(sql.u as String)
