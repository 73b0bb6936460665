package unnamed;

/** How many items a source keeps. */
public final class SizeSpec {
    public final int count;

    /**
     * The number of items kept; no range is checked here.
     */
    public SizeSpec(int count) {
        this.count = count;
    }
}
