package unnamed;

/** What a predicate is asked about. */
public interface PredicateSubject {
}
