package unnamed;

/** Tracks where the values of a holder come from. */
public interface SourceTracker {}
