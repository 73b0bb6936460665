/*
 * An empty abstract base with no members, for task classes to extend.
 */
package unnamed;

public abstract class AbstractTask {
}
