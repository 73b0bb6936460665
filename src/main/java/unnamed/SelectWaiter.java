package unnamed;

/** A select clause waiting on a channel cell. */
public interface SelectWaiter {}
