package unnamed;

/** The enum that SwitchMapHolder's table is built for. */
public enum SwitchedEnum {
  /**
   * Ordinals follow declaration order: FIRST is 0, SECOND is 1, THIRD is 2.
   */
  FIRST,
  SECOND,
  THIRD
}
