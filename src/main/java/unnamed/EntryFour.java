/*
 * Shared entry pairing the package kotlin.reflect with the name prefix KSuspendFunction.
 */
package unnamed;

/** kotlin.reflect.KSuspendFunctionN. */
public final class EntryFour extends PrefixEntry {
    public static final EntryFour INSTANCE = new EntryFour();

    private EntryFour() {
        super(new QualifiedName("kotlin.reflect"), "KSuspendFunction");
    }
}
