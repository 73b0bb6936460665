package unnamed;

/** A fragment manager: its parent fragment, its host and its lifecycle callbacks. */
public class FragmentManagerRef {
  public static final class Host {
    public final FragmentActivityRef activity;

    public Host(FragmentActivityRef activity) {
      this.activity = activity;
    }
  }

  public final FragmentRef parent;
  public final Host host;
  /**
   * Receives this before the constructor assigns parent and host, so it must not read them during
   * construction.
   */
  public final TaggedHolder lifecycleDispatcher = new TaggedHolder(this);
  public final java.util.ArrayDeque<LaunchedFragmentInfo> launchedFragments = new java.util.ArrayDeque<>();
  public final FragmentStore fragmentStore = new FragmentStore();
  public final java.util.ArrayList<FragmentListener> listeners = new java.util.ArrayList<>();
  public final java.util.ArrayList<Runnable> pendingActions = new java.util.ArrayList<>();
  public boolean stateSaved;

  public FragmentManagerRef(FragmentRef parent, Host host) {
    this.parent = parent;
    this.host = host;
  }

  public boolean isStateSaved() {
    return stateSaved;
  }

  /** The fragment added under the tag, or null. */
  public Object findFragmentByTag(String tag) {
    // Looks up by who. Add transactions store fragments under their tag, so a tag works as the
    // key.
    return fragmentStore.findFragmentByWho(tag);
  }

  /** Runs the committed transactions in order; whether any ran. */
  public boolean execPendingActions(boolean allowStateLoss) {
    // allowStateLoss is not read here.
    boolean ran = !pendingActions.isEmpty();
    // Actions queued while this loop runs also run here, in order.
    while (!pendingActions.isEmpty()) {
      // Removed before running, so an action that throws is not run again.
      pendingActions.remove(0).run();
    }
    return ran;
  }

  /** No transaction waits on a postponed one here. */
  public void forcePostponedTransactions() {
  }
}
