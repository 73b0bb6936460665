package unnamed;

public abstract class SwitchMapHolder {
  public static final int[] $SwitchMap$unnamed$SwitchedEnum;

  // Maps enum ordinals to switch case labels.
  static {
    // Sized from the live enum so an ordinal of no listed constant maps to 0, the default
    // branch.
    int[] map = new int[SwitchedEnum.values().length];
    try {
      // Each store is guarded separately so a missing constant leaves its slot at 0 without
      // skipping the rest.
      map[SwitchedEnum.FIRST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[SwitchedEnum.SECOND.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[SwitchedEnum.THIRD.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$SwitchedEnum = map;
  }
}
