/*
 * Receives the start, stop, cancel and move events of a gesture.
 */
package unnamed;

public interface GestureStateListener {
  void dispatchStart();

  void dispatchStop();

  void dispatchCancel();

  void dispatchMove();
}
