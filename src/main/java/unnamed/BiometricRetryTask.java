/*
 * A runnable that, when run, has the fragment show its prompt and set its showing flag.
 */
package unnamed;

/** Shows a delayed biometric prompt. */
public final class BiometricRetryTask implements Runnable {
    private final BiometricFragment fragment;

    public BiometricRetryTask(BiometricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPromptForAuthentication();
    }
}
