package unnamed;

/** What media a picker shows. */
public abstract class MediaFilter {
}
