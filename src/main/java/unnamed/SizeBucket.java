package unnamed;

import java.util.LinkedList;

/** A bucket of pooled values of one size, linked by recency: a the previous bucket, b the size, c the values, d the next. */
public final class SizeBucket {
    public SizeBucket a;
    public int b;
    public LinkedList c;
    public SizeBucket d;
}
