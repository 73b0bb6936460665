// Stand-in for expo-modules-core's Either: a value of one of two types.
package expo.modules.kotlin.types;

public class Either<FirstType, SecondType> {
  public final Object value;
  private final int typeIndex;

  public Either(Object value) {
    this(value, 0);
  }

  /** A value of the type at typeIndex (0: the first). */
  public Either(Object value, int typeIndex) {
    this.value = value;
    this.typeIndex = typeIndex;
  }

  /** Whether the value is of the type at that index. */
  public boolean isOfType(int index) {
    return typeIndex == index;
  }
}
