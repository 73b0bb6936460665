/*
 * Wraps one ModuleContext, fixed at construction and exposed as holder.
 */
package unnamed;

public final class ContextProvider {
  public final ModuleContext holder;

  public ContextProvider(ModuleContext holder) {
    this.holder = holder;
  }
}
