package unnamed;

import android.health.connect.RecordIdFilter;
import android.health.connect.datatypes.Record;

/** Filters that pick one record of a platform type by its id or by its client record id. */
public final class RecordIdFilters {
  private RecordIdFilters() {}

  public static RecordIdFilter fromId(String id, Class<? extends Record> type) {
    // The platform takes the type first, while these helpers take it last.
    return RecordIdFilter.fromId(type, id);
  }

  public static RecordIdFilter fromClientRecordId(String clientRecordId, Class<? extends Record> type) {
    // Same argument swap as fromId.
    return RecordIdFilter.fromClientRecordId(type, clientRecordId);
  }
}
