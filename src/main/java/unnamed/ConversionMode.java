package unnamed;

/** How values are converted for JS. */
public enum ConversionMode {
    /**
     * The only mode, so a switch over it has one case.
     */
    STANDARD
}
