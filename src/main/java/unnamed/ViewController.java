package unnamed;

/** A dismissible view's state, with the callback to run when it is dismissed. */
public final class ViewController {
  public Object state = DismissState.PRESENTED;
  public final Object callback;
  public boolean active = true;

  public ViewController(Object callback) {
    this.callback = callback;
  }

  // An inactive view counts as dismissed.
  public void update() {
    // This only ever moves state to DISMISSED; an active view keeps its current state.
    if (!active) {
      state = DismissState.DISMISSED;
    }
  }
}
