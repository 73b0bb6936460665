package unnamed;

import java.util.Collections;

/** A type variable's stand-in during builder inference. */
public final class StubTypeNode extends SimpleTypeNode {
    public StubTypeNode(TypeConstructorNode variable, boolean nullable) {
        // Never has arguments; the variable itself serves as the constructor.
        super(variable, Collections.emptyList(), nullable);
    }
}
