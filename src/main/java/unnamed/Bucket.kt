package unnamed

/** A record's samples inside the range, under the record's origin. */
class Bucket(val key: Any?, val samples: ArrayList<Sample>)
