package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
  private CollectionUtils() {}

  public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
    return CollectionsKt.addAll(target, items);
  }
}
