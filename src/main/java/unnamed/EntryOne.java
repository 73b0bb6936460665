/*
 * Shared entry pairing the package kotlin with the name prefix Function.
 */
package unnamed;

/** kotlin.FunctionN. */
public final class EntryOne extends PrefixEntry {
    public static final EntryOne INSTANCE = new EntryOne();

    private EntryOne() {
        super(new QualifiedName("kotlin"), "Function");
    }
}
