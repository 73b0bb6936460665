package unnamed;

/** A decoded animated image. */
public interface SourceImage {
}
