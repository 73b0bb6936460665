package unnamed;

/** An animated image of one format. */
public interface SecondarySource extends SourceImage {
}
