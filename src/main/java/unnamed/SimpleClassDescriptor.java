package unnamed;

/** A class descriptor: its name and container; getThisAsReceiverParameter() is its this-receiver. */
public class SimpleClassDescriptor implements Declaration {
    public final Name name;
    public final Declaration container;

    public SimpleClassDescriptor(Name name, Declaration container) {
        this.name = name;
        this.container = container;
    }

    public ThisReceiver getThisAsReceiverParameter() {
        // Makes a new receiver on each call, so callers never share one instance.
        return new ThisReceiver(this);
    }

    @Override
    public Declaration getContainingDeclaration() {
        return container;
    }

    @Override
    public Name getName() {
        return name;
    }
}
