package unnamed;

/** An animated image of one format. */
public interface QuaternarySource extends SourceImage {
}
