/*
 * Abstract subclass of AbstractTask that adds no members.
 */
package unnamed;

public abstract class BaseTask extends AbstractTask {
}
