package unnamed;

import java.util.Map;

/** Types to put in place of type parameters' types. */
public final class TypeSubstitutor {
    public final Map<Object, KotlinTypeNode> substitution;

    /**
     * The map passed in is kept as is, so later changes to it show through.
     */
    public TypeSubstitutor(Map<Object, KotlinTypeNode> substitution) {
        this.substitution = substitution;
    }
}
