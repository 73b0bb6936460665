/*
 * Splits the text into lines at "\n", "\r" or "\r\n", leaving the breaks out. hasNext finds the
 * next break and caches it in state (0 unknown, 1 ready, 2 finished), lineEnd and nextStart. next
 * returns text from pos to lineEnd and resets state. Text ending in a break yields a trailing
 * empty line: "a\n" gives "a" then "".
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class StringLineIterator implements Iterator, KMappedMarker {
    public int state;
    public int pos;
    public int lineEnd;
    public int nextStart;
    public final String text;

    public StringLineIterator(String str) {
        this.text = str;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int nextStart = this.nextStart;
        int delimiterLength = 2;
        if (nextStart < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int end = text.length();
        int index = this.pos;
        int length = text.length();
        while (true) {
            if (index >= length) {
                delimiterLength = -1;
                break;
            }
            char charAt = text.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int following;
            // a lone '\n' or '\r' is one char long, "\r\n" is two
            if (charAt != '\r' || (following = index + 1) >= text.length() || text.charAt(following) != '\n') {
                delimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            CharSequence subSequence = this.text.subSequence(this.pos, this.lineEnd);
            // nextStart holds the break length (1 or 2), or -1 after the last line. That negative
            // value is what the following hasNext detects to finish.
            this.pos = this.nextStart + this.lineEnd;
            return subSequence.toString();
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
