package unnamed;

/** A value that holds nothing. */
public final class EmptySingleton {
    /**
     * The only instance, made when the class loads.
     */
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    private EmptySingleton() {}
}
