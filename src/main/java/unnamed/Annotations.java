/*
 * Holds a fixed list of annotation names and answers membership by equality. EMPTY, built from no
 * names, answers false to every query.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A declaration's annotations, by name; EMPTY has none. */
public final class Annotations implements AnnotationsHolder {
    public static final Annotations EMPTY = new Annotations();
    private final List<QualifiedName> names;

    public Annotations(QualifiedName... names) {
        this.names = Arrays.asList(names);
    }

    public boolean hasAnnotation(QualifiedName name) {
        return names.contains(name);
    }
}
