package unnamed;

/** A screen that schedules one update for its changes. */
public abstract class ScreenUpdater {
    public boolean invalidated;
    public boolean updatePending;

    public abstract void scheduleUpdate(ScreenUpdater updater);
}
