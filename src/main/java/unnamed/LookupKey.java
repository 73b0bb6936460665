/*
 * An empty interface that declares no methods and adds nothing beyond its type.
 */
package unnamed;

public interface LookupKey {
}
