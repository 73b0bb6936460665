package unnamed;

/** A multimap whose values per key form a list. */
public interface ListKeyedMultimap {
}
