package unnamed

/** A Health Connect record type. */
typealias RecordType = kotlin.reflect.KClass<out androidx.health.connect.client.records.Record>
