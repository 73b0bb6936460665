/*
 * Component that also acts as a no-argument action and exposes its configuration handle.
 */
package unnamed;

public interface Configurable extends BaseComponent, NoArgAction {
    ConfigHandle getConfig();
}
