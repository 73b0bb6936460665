package unnamed;

/** A class descriptor: its name and container; i0() is its this-receiver. */
public class e0 implements Declaration {
    public final SourceElement name;
    public final Declaration container;

    public e0(SourceElement name, Declaration container) {
        this.name = name;
        this.container = container;
    }

    public i53 i0() {
        return new i53(this);
    }

    @Override
    public Declaration getContainingDeclaration() {
        return container;
    }

    @Override
    public SourceElement getName() {
        return name;
    }
}
