package unnamed;

/** Where data events go. */
public interface EventSink {
}
