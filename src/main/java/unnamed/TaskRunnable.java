package unnamed;

/** Merged runnable; kind 4 tells the biometric client of a failed attempt. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind is not read here; the cast throws unless target is a BiometricFragment.
        Runnable onFailure = ((BiometricFragment) target).mViewModel.onFailure;
        // A missing callback makes the run a no-op.
        if (onFailure != null) {
            onFailure.run();
        }
    }
}
