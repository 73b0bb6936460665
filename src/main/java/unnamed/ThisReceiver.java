/*
 * Wraps one class descriptor, set at construction and never reassigned.
 */
package unnamed;

/** A class's this-receiver. */
public final class ThisReceiver {
    public final SimpleClassDescriptor owner;

    public ThisReceiver(SimpleClassDescriptor owner) {
        this.owner = owner;
    }
}
