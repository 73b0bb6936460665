package unnamed;

/** first, first + step, ... up to last. */
public final class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Values are stored as given; nothing enforces an order between first and last.
     */
    public IndexProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
