// Stand-in for expo-modules-core's JSDecoratorsBridgingObject: keeps the constants decorated onto a JS object.
package expo.modules.kotlin.jni.decorators;

import expo.modules.kotlin.jni.JNIDeallocator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JSDecoratorsBridgingObject {
  public final Map<String, Object> constants = new LinkedHashMap<>();

  public JSDecoratorsBridgingObject(JNIDeallocator deallocator) {
    deallocator.addReference(this);
  }

  public void registerConstant(String name, Object value) {
    constants.put(name, value);
  }
}
