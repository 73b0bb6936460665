package unnamed;

/** Supplies the value for a configured frame. */
public interface ConfigSource {}
