// Stand-in for expo-modules-core's JavaScriptModuleObject: a module's JS object, with its decorations.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaScriptModuleObject {
  public final String name;
  public final Map<String, Object> properties = new LinkedHashMap<>();

  public JavaScriptModuleObject(JNIDeallocator deallocator, String name) {
    this.name = name;
    deallocator.addReference(this);
  }

  /**
   * Only the decorators' constants are copied here; in the library decorate is a native call that
   * applies them to the module's JS object.
   */
  public void decorate(JSDecoratorsBridgingObject decorators) {
    properties.putAll(decorators.constants);
  }
}
