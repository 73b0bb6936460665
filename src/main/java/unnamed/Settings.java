package unnamed;

/** A module's settings. */
public final class Settings {
}
