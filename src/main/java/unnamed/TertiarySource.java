package unnamed;

/** An animated image of one format. */
public interface TertiarySource extends SourceImage {
}
