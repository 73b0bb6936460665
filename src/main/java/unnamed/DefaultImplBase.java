/*
 * An empty class; subclasses get nothing beyond Object's own methods.
 */
package unnamed;

public class DefaultImplBase {
}
