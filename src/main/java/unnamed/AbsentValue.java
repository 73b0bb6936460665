package unnamed;

/** The absent optional value. */
public final class AbsentValue extends OptionalValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
    }
}
