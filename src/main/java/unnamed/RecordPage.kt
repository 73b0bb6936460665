package unnamed

/** One page of read records, and the token of the next page, or null after the last. */
class RecordPage(val records: List<Any?>, val pageToken: String?)
