package unnamed;

/** What a Converter is asked to convert: a type description. */
public interface LayoutInput {}
