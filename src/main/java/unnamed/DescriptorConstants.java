package unnamed;

/** Constants of the declaration walks. */
public final class DescriptorConstants {
  /**
   * A compile-time constant, so readers get true inlined and need recompiling if it changes.
   */
  public static final boolean flag = true;

  private DescriptorConstants() {}
}
