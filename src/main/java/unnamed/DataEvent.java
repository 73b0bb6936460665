package unnamed;

/** An event of a data source. */
public final class DataEvent {
}
