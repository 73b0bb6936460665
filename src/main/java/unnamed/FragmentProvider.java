package unnamed;

import java.util.List;

/** Gives a package's fragments. */
public interface FragmentProvider {
    /**
     * Appends to the caller's list; entries already in it stay.
     */
    void collectFragments(QualifiedName packageName, List<Object> into);
}
