/*
 * Always passes null to the parent, whatever argument is given.
 */
package unnamed;

/** The null value. */
public final class NullConstantValue extends ConstantValue {
    public NullConstantValue(Object value) {
        super(null);
    }
}
