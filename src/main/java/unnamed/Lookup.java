package unnamed;

public interface Lookup extends LookupBase {
    int findIndex(LookupKey key);
}
