package unnamed

/** An SQL source handed to a database function. */
class SqlSource(@JvmField val sql: Any?)
