package unnamed;

/** Marks text that is dropped from a cue. */
public final class RemovedTextSpan {
}
