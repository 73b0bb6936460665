/*
 * Lazily maps each value of the source sequence through the transformer, using Sequence.map. Each
 * iterator() call builds a fresh mapped view, so the values are transformed again on every pass.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The values of a sequence, each mapped by the transformer. */
public final class FilteredSequence implements Sequence<Object> {
    private final Sequence<?> source;
    private final Function1<Object, ?> transformer;

    @SuppressWarnings("unchecked")
    public FilteredSequence(Sequence<?> source, Function1<?, ?> transformer) {
        this.source = source;
        this.transformer = (Function1<Object, ?>) transformer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<Object> iterator() {
        // The unchecked casts are only checked during iteration: a transformer that cannot take a
        // source value's type fails with ClassCastException when next is called.
        Sequence<Object> mapped = SequencesKt.map((Sequence<Object>) source, transformer::invoke);
        return mapped.iterator();
    }
}
