package unnamed;

/** The message of a time range: instants in epoch milliseconds, or local date-times as text. */
public final class TimeRangeProto extends ProtoMessage {
  /**
   * Boxed, so an open bound stays null rather than reading as epoch 0.
   */
  public Long startTimeEpochMs;
  public Long endTimeEpochMs;
  public String startLocalDateTime;
  public String endLocalDateTime;
}
