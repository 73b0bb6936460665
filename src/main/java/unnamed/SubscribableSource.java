/*
 * Lets a source accept a callback that subscribes an owner to it.
 */
package unnamed;

public interface SubscribableSource {
  void subscribe(SourceCallback callback);
}
