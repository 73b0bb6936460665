package unnamed;

/** An activity with a controller to run. */
public interface ActivityOwner {
  /**
   * The controller that the owner's activity runs.
   */
  ActivityController getController();
}
