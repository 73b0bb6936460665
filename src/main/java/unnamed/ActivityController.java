/*
 * A marker type: an Action with no members of its own, which an activity owner returns as its
 * controller.
 */
package unnamed;

public interface ActivityController extends Action {}
