package unnamed;

import java.util.LinkedList;

/** A bucket of pooled values of one size, linked by recency: a the previous bucket, b the size, c the values, d the next. */
public final class e10 {
    public e10 a;
    public int b;
    public LinkedList c;
    public e10 d;
}
