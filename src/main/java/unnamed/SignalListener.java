package unnamed;

/** Told of signals. */
public interface SignalListener {
}
