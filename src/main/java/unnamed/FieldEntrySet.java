/*
 * Wraps an entry set so that FieldStore's TreeMap can return it typed as FieldEntrySet. Iteration
 * and size pass straight through, so the order is that of the wrapped set, which for FieldStore is
 * ascending field number.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** The entries of a field map, in field number order. */
public final class FieldEntrySet extends AbstractSet<Map.Entry<ExtensionField, Object>> {
  private final Set<Map.Entry<ExtensionField, Object>> entries;

  public FieldEntrySet(Set<Map.Entry<ExtensionField, Object>> entries) {
    this.entries = entries;
  }

  @Override
  public Iterator<Map.Entry<ExtensionField, Object>> iterator() {
    return entries.iterator();
  }

  @Override
  public int size() {
    return entries.size();
  }
}
