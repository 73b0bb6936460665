package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The arguments of an annotation, a name-value map; DEFAULT (INSTANCE) is the shared empty one. */
public final class FieldQualifier extends AbstractMap<Object, Object> {
  public static final FieldQualifier DEFAULT = new FieldQualifier();
  /**
   * Same object as DEFAULT, so the two are identical.
   */
  public static final FieldQualifier INSTANCE = DEFAULT;

  private FieldQualifier() {}

  @Override
  public Set<Entry<Object, Object>> entrySet() {
    // Always empty, so every lookup gives null and size is 0.
    return Collections.emptySet();
  }
}
