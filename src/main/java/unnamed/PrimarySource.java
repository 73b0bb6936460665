package unnamed;

/** An animated image of one format. */
public interface PrimarySource extends SourceImage {
}
