package unnamed;

/** Videos only. */
public final class VideoOnlyFilter extends MediaFilter {
}
