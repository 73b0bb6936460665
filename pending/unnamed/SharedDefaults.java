package unnamed;

public abstract class SharedDefaults {
    public static final TypePreparator defaults;

    static {
        // Built once when the class first loads.
        defaults = new TypePreparator(new SwitchFactory(9));
    }
}
