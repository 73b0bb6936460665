/*
 * Declaration that also holds a scope and exposes its logger, type registry, execution context and
 * settings.
 */
package unnamed;

public interface ScopedServiceContext extends Declaration, ScopedHolder {
  ModuleLogger getScope();
  ModuleConfig getTypeRegistry();
  ExecutionContext getContext();
  Settings getSettings();
}
