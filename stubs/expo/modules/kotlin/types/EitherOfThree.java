// Stand-in for expo-modules-core's EitherOfThree: a value of one of three types.
package expo.modules.kotlin.types;

public class EitherOfThree extends Either {
  public EitherOfThree(Object value) {
    super(value);
  }
}
