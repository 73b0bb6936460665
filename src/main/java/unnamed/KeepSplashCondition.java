package unnamed;

/** Whether the splash screen stays on screen (kind 14: until the content appears). */
public final class KeepSplashCondition {
  public final int kind;

  public KeepSplashCondition(int kind) {
    this.kind = kind;
  }

  /**
   * Reads the shared static flag on every call. kind never affects the answer.
   */
  public boolean shouldKeepOnScreen() {
    return AppStartup.keepOnScreen;
  }
}
