// Stand-in for expo-modules-core's JavaScriptTypedArray over a Java byte buffer.
package expo.modules.kotlin.jni;

public class JavaScriptTypedArray {
  private final byte[] bytes;

  public JavaScriptTypedArray(byte[] bytes) {
    this.bytes = bytes;
  }

  public JavaScriptValue getProperty(String name) {
    // This stub answers only length; the real typed array reads any property of its JS object.
    if (!"length".equals(name)) {
      throw new IllegalArgumentException("Unknown property " + name);
    }
    return new JavaScriptValue(bytes.length);
  }
}
