/*
 * Shared entry pairing the package kotlin.coroutines with the name prefix SuspendFunction.
 */
package unnamed;

/** kotlin.coroutines.SuspendFunctionN. */
public final class EntryTwo extends PrefixEntry {
    public static final EntryTwo INSTANCE = new EntryTwo();

    private EntryTwo() {
        super(new QualifiedName("kotlin.coroutines"), "SuspendFunction");
    }
}
