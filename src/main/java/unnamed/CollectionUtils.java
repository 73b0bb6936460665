package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Collection helpers. */
public final class CollectionUtils {
  private CollectionUtils() {}

  public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
    // Returns true only when the target changed.
    return CollectionsKt.addAll(target, items);
  }

  public static boolean contains(List<?> list, Object element) {
    return list.contains(element);
  }

  public static ArrayList<Object> plus(List<?> first, List<?> second) {
    // A new list, so neither input is changed; the elements of first come before those of second.
    ArrayList<Object> result = new ArrayList<>(first);
    result.addAll(second);
    return result;
  }

  // The size when known, else 10 as a first capacity.
  public static <T> List<T> toList(Collection<T> items) {
    return CollectionsKt.toList(items);
  }

  public static int collectionSize(Iterable<?> items) {
    // This is only a sizing hint, since an Iterable that is not a Collection may hold any number
    // of items.
    return items instanceof Collection ? ((Collection<?>) items).size() : 10;
  }

  public static int lastIndex(List<?> list) {
    // Gives -1 for an empty list.
    return list.size() - 1;
  }

  public static List<Object> listOf(Object element) {
    // The result is immutable and has exactly one element.
    return java.util.Collections.singletonList(element);
  }

  /** The only element; fails when there are none or more. */
  public static Object single(List<?> list) {
    if (list.size() != 1) {
      throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
    }
    return list.get(0);
  }

  /** The only element, or null when there are none or more. */
  public static Object singleOrNull(Collection<?> items) {
    // Only the size is checked, so a single null element also gives null.
    return items.size() == 1 ? items.iterator().next() : null;
  }

  /** Emits the items, in order, to the collector, for a coroutine body that passes itself as the continuation. */
  public static Object collectInto(List<?> items, kotlinx.coroutines.flow.FlowCollector<Object> collector,
      kotlin.coroutines.Continuation<Object> continuation) {
    // Returns the coroutine suspended marker when emitting suspends, and the caller must pass it
    // on.
    return kotlinx.coroutines.flow.FlowKt.emitAll(collector, kotlinx.coroutines.flow.FlowKt.asFlow(items), continuation);
  }
}
