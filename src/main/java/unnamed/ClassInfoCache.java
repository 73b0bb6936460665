/*
 * Gives each instance an empty array map and an empty atomic reference, and shares one ClassInfo
 * describing Object across all instances.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.SimpleArrayMap;

public final class ClassInfoCache {
  public final SimpleArrayMap cachedRef = new SimpleArrayMap(0);
  public final AtomicReference lock = new AtomicReference();
  public static final ClassInfo OBJECT_TYPE;

  static {
    List list = Collections.EMPTY_LIST;
    Initializer initializer = new Initializer(11);
    Class cls = Object.class;
    // Object.class fills all three class slots, with an empty list and Initializer(11).
    ClassInfoEntry classInfoEntry = new ClassInfoEntry(cls, cls, cls, list, initializer, null);
    ClassInfo classInfo = new ClassInfo(cls, cls, cls, Collections.singletonList(classInfoEntry), null);
    OBJECT_TYPE = classInfo;
  }
}
