package unnamed;

/** An SVG element, named by its tag. */
public abstract class BaseSvgElement {
    /**
     * Each subclass gives the tag name it is written under.
     */
    public abstract String getTagName();
}
