package unnamed;

/** Images and videos. */
public final class ImageAndVideoFilter extends MediaFilter {
}
