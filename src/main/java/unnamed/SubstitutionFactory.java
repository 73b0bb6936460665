/*
 * Pairs a type constructor's parameters with arguments by position into a Substitution.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Makes substitutions. */
public final class SubstitutionFactory {
    public static final SubstitutionFactory Companion = new SubstitutionFactory();

    private SubstitutionFactory() {}

    /** The constructor's parameters, in order, replaced by the arguments. */
    public Substitution create(ClassifierDeclaration.TypeConstructor constructor, List<?> arguments) {
        List<?> parameters = constructor.getParameters();
        Map<Object, Object> map = new LinkedHashMap<>();
        // Stops at the shorter list, so 2 parameters with 3 arguments give 2 entries and the third
        // argument is dropped.
        for (int i = 0; i < Math.min(parameters.size(), arguments.size()); i++) {
            map.put(parameters.get(i), arguments.get(i));
        }
        return new Substitution(map);
    }
}
