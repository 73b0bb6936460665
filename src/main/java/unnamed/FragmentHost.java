package unnamed;

/** A child fragment host: its manager. */
public final class FragmentHost {
    public final Manager manager = new Manager();

    /** Restores the manager's saved state. */
    public static final class Manager {
        public android.os.Bundle restored;

        /**
         * Only records the bundle; a later call replaces the earlier one.
         */
        public void restoreSaveState(android.os.Bundle state) {
            restored = state;
        }
    }
}
