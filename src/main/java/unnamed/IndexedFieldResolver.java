/*
 * Maps a type to a precomputed result using the index its classifier declares. get accepts only
 * types whose declaration is an IndexedDescriptor, uses that index in both arrays, and requires
 * the stored entry to have the same identity. A descriptor that only shares an index with a stored
 * one therefore gets null.
 */
package unnamed;

public final class IndexedFieldResolver extends FieldResolver {
    public final IndexedDescriptor[] indexedEntries;
    public final IndexedResult[] results;
    public final boolean flag;

    public IndexedFieldResolver(IndexedDescriptor[] indexedEntries, IndexedResult[] results, boolean z) {
        this.indexedEntries = indexedEntries;
        this.results = results;
        this.flag = z;
    }

    @Override // unnamed.FieldResolver
    public final IndexedResult get(KotlinTypeNode kotlinType) {
        Declaration classifier = kotlinType.getConstructor().getDeclarationDescriptor();
        IndexedDescriptor indexedDescriptor = null;
        if (classifier instanceof IndexedDescriptor) {
            indexedDescriptor = (IndexedDescriptor) classifier;
        }
        if (indexedDescriptor == null) {
            return null;
        }
        int index = indexedDescriptor.getIndex();
        IndexedDescriptor[] indexedDescriptorArr = this.indexedEntries;
        // The bound is checked against indexedEntries alone, so results must be at least as long;
        // for example index 3 with two entries returns null without touching results.
        if (index < indexedDescriptorArr.length && TypeEquality.areEqual(indexedDescriptorArr[index].getIdentity(), indexedDescriptor.getIdentity())) {
            return this.results[index];
        }
        return null;
    }

    @Override // unnamed.FieldResolver
    public final boolean isEmpty() {
        // Emptiness depends on results alone, not on indexedEntries.
        return this.results.length == 0;
    }

    @Override // unnamed.FieldResolver
    public final boolean getFlag() {
        return this.flag;
    }
}
