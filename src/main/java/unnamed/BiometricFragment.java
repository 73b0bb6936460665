package unnamed;

import android.content.Context;

/** The biometric prompt's fragment (device UI stand-in): its view model and fingerprint dialog. */
public class BiometricFragment {
    public final Context context;
    public final BiometricViewModel mViewModel = new BiometricViewModel();
    public boolean usingFingerprintDialog;
    public String fingerprintError;

    public BiometricFragment(Context context) {
        this.context = context;
    }

    public boolean isUsingFingerprintDialog() {
        return usingFingerprintDialog;
    }

    public void showFingerprintErrorMessage(String message) {
        fingerprintError = message;
    }

    public String getString(int id) {
        return context.getString(id);
    }
}
