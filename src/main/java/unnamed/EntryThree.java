/*
 * Shared entry pairing the package kotlin.reflect with the name prefix KFunction.
 */
package unnamed;

/** kotlin.reflect.KFunctionN. */
public final class EntryThree extends PrefixEntry {
    public static final EntryThree INSTANCE = new EntryThree();

    private EntryThree() {
        super(new QualifiedName("kotlin.reflect"), "KFunction");
    }
}
