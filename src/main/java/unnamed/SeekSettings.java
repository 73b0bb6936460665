package unnamed;

/** How a seek snaps. */
public final class SeekSettings {
}
