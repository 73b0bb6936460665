package unnamed;

/** The caller of a property that can't be called, such as a local one. */
public final class UnavailableCaller implements ReflectiveCaller {
    /**
     * One shared instance; it holds no state.
     */
    public static final UnavailableCaller INSTANCE = new UnavailableCaller();

    private UnavailableCaller() {}

    @Override
    public Object call(Object[] args) {
        // Always throws, whatever the arguments.
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }
}
