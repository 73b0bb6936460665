/*
 * A value pair of start and end offsets, equal when both match and hashed as start * 31 + end, so
 * 2 and 5 hash to 67.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A byte range start..end (end Integer.MAX_VALUE: to the end). */
public final class ByteRange {
    /**
     * Compiled on first access to value and reused after; the class matches any one character from
     * space through slash.
     */
    public static final Lazy<Pattern> splitPattern = LazyKt.lazy(() -> Pattern.compile("[ -/]"));
    public final int start;
    public final int end;

    public ByteRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteRange && ((ByteRange) o).start == start && ((ByteRange) o).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "ByteRange(" + start + ", " + end + ")";
    }
}
