package unnamed;

/** The classifiers a scope holds, by name. */
public interface TypeScope {
    /**
     * Finds nothing: every name and location yields null.
     */
    TypeScope EMPTY = (name, location) -> null;

    /** The classifier of that name, or null. */
    ClassifierDeclaration getContributedClassifier(Name name, LookupSource location);
}
