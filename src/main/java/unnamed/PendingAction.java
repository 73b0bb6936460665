package unnamed;

/** An action waiting to run. */
public interface PendingAction {
    void execute();
}
