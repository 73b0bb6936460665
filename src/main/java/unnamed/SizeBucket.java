package unnamed;

import java.util.LinkedList;

/** A bucket of pooled values of one size, linked by recency. */
public final class SizeBucket {
    /**
     * Neighbours in the recency list; null at either end.
     */
    public SizeBucket previous;
    public int size;
    public LinkedList values;
    public SizeBucket next;
}
