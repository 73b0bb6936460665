package unnamed

/** The app a record came from. */
typealias DataSource = androidx.health.connect.client.records.metadata.DataOrigin
