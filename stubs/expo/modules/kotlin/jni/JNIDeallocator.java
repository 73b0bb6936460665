// Stand-in for expo-modules-core's JNIDeallocator: keeps the native-backed objects it will free.
package expo.modules.kotlin.jni;

import java.util.ArrayList;
import java.util.List;

public class JNIDeallocator {
  public final List<Object> objects = new ArrayList<>();

  public void addReference(Object object) {
    objects.add(object);
  }
}
