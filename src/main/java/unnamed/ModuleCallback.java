/*
 * An empty marker interface; it declares no methods for implementers.
 */
package unnamed;

public interface ModuleCallback {}
