// Stand-in for expo-modules-core's JavaScriptValue: a number held on the Java side.
package expo.modules.kotlin.jni;

public class JavaScriptValue {
  private final double value;

  public JavaScriptValue(double value) {
    this.value = value;
  }

  public double getDouble() {
    return value;
  }
}
