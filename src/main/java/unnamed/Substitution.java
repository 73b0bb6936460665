package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Type arguments by the type parameters they replace. */
public final class Substitution {
    public final Map<Object, Object> arguments;

    public Substitution(Map<Object, Object> arguments) {
        // Keeps the given map itself, not a copy.
        this.arguments = arguments;
    }
}
