/*
 * Presents a live view of a delegate Set limited to elements that satisfy a Guava Predicate,
 * without copying anything. Queries filter the delegate on every call, and additions are checked
 * against the predicate first. Removals touch only matching elements and leave the rest of the
 * delegate intact. Changes made directly to the delegate show through the view.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import com.google.common.base.Predicate;

public class FilteredSet extends AbstractCollection implements Set {
    public final Set delegate;
    public final Predicate predicate;

    public FilteredSet(Set delegate, final Predicate predicate) {
        this.delegate = delegate;
        this.predicate = predicate;
    }

    /**
     * The predicate result goes through ArgumentChecks.checkArgument before the delegate is
     * touched.
     */
    @Override
    public final boolean add(Object o) {
        ArgumentChecks.checkArgument(this.predicate.apply(o));
        return this.delegate.add(o);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so if a check throws, the delegate is
        // unchanged.
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ArgumentChecks.checkArgument(this.predicate.apply(iterator.next()));
        }
        return this.delegate.addAll(collection);
    }

    /**
     * Removes only matching elements from the delegate. A RandomAccess List is compacted in place:
     * survivors shift down and the tail is cut once, rather than removing elements one at a time.
     */
    @Override
    public final void clear() {
        Iterable iterable = this.delegate;
        boolean isRandomAccess = iterable instanceof RandomAccess;
        Predicate predicate = this.predicate;
        if (isRandomAccess && (iterable instanceof List)) {
            List list = (List) iterable;
            int i = 0;
            int kept = 0;
            while (i < list.size()) {
                Object obj = list.get(i);
                if (!predicate.apply(obj)) {
                    // Writes only when a gap exists. For [a, B, c] with B matching, c moves to
                    // index 1, kept ends at 2, and subList(2, 3) is cleared, leaving [a, c].
                    if (i > kept) {
                        try {
                            list.set(kept, obj);
                        } catch (UnsupportedOperationException | IllegalArgumentException unused) {
                            // If the list refuses set, the rest of the work is handed off with the
                            // current kept and scan positions.
                            TypefaceCallback.removeRemainingMatches(list, predicate, kept, i);
                            return;
                        }
                    }
                    kept++;
                }
                i++;
            }
            list.subList(kept, list.size()).clear();
            return;
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * If the delegate throws ClassCastException or NullPointerException for an unsupported or null
     * argument, the element is treated as absent. A present element must also satisfy the
     * predicate.
     */
    @Override
    public final boolean contains(Object obj) {
        boolean present = false;
        Collection collection = this.delegate;
        try {
            present = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        if (!present) {
            return false;
        }
        return this.predicate.apply(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument yields true.
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return SetHelpers.equalsImpl(this, obj);
    }

    @Override
    public final int hashCode() {
        return SetHelpers.hashCodeImpl(this);
    }

    /**
     * Stops at the first matching element. i is set to -1 only when the iterator runs out without
     * a match, so the result is true exactly when nothing matches.
     */
    @Override
    public final boolean isEmpty() {
        Iterator it = this.delegate.iterator();
        final Predicate predicate = this.predicate;
        ArgumentChecks.checkNotNull("predicate", predicate);
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Object next = it.next();
            if (predicate.apply(next)) {
                break;
            }
            i++;
        }
        return !(i != -1);
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this.delegate.iterator(), this.predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking contains first keeps elements hidden by the predicate from being removed.
        return contains(obj) && this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Elements outside the predicate are invisible and never removed, even if the
            // collection holds them.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only visible elements are dropped; hidden ones survive whatever the collection
            // holds.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Counts by scanning the whole delegate on each call, so the result follows later delegate
     * changes.
     */
    @Override
    public final int size() {
        Iterator it = this.delegate.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next)) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            // The cast holds because iterator() returns a FilteringIterator.
            FilteringIterator filtering = (FilteringIterator) it;
            if (!filtering.hasNext()) {
                return arrayList.toArray();
            }
            arrayList.add(filtering.next());
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            FilteringIterator filtering = (FilteringIterator) it;
            if (!filtering.hasNext()) {
                // Follows ArrayList.toArray(T[]): the given array is filled if it is large enough,
                // otherwise a new array of its runtime type is returned.
                return arrayList.toArray(objArr);
            }
            arrayList.add(filtering.next());
        }
    }
}
