package unnamed;

/** Owns a source and takes what it delivers. */
public abstract class SourceHost implements SourceOwner {}
