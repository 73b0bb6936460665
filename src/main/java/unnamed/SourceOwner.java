/*
 * Exposes the subscribable source that an implementing owner holds.
 */
package unnamed;

public interface SourceOwner {
  SubscribableSource getSource();
}
