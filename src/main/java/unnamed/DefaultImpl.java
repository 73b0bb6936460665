/*
 * A final concrete subclass of DefaultImplBase that adds no members.
 */
package unnamed;

public final class DefaultImpl extends DefaultImplBase {
}
