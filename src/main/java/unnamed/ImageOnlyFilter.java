package unnamed;

/** Images only. */
public final class ImageOnlyFilter extends MediaFilter {
}
