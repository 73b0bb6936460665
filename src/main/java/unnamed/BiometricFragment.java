package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * The biometric prompt's fragment: its view model and fingerprint dialog. Showing the prompt is the device's part;
 * here the prompt stands shown until its outcome is handed to it, which goes to the client's callback on the
 * client's executor.
 */
public class BiometricFragment extends FragmentRef {
    public Context context;
    public BiometricViewModel mViewModel = new BiometricViewModel();
    public boolean usingFingerprintDialog;
    public String fingerprintError;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean promptShowing;

    public BiometricFragment(Context context) {
        this.context = context;
    }

    public BiometricFragment() {
        this(null);
    }

    public boolean isUsingFingerprintDialog() {
        return usingFingerprintDialog;
    }

    public void showFingerprintErrorMessage(String message) {
        fingerprintError = message;
    }

    public String getString(int id) {
        // Falls back to the host activity when no context was given, and throws when both are
        // null.
        return (context != null ? context : getActivity()).getString(id);
    }

    /** The activity of the manager the fragment is added to, or null. */
    public FragmentActivityRef getActivity() {
        // This stays null until the fragment is added to a manager.
        return manager == null ? null : manager.host.activity;
    }

    /** The view model the host activity keeps for the prompt, once the fragment is added. */
    public BiometricViewModel getViewModel() {
        FragmentActivityRef activity = getActivity();
        if (activity != null) {
            // The key matches ViewModelProvider's default key format, so the instance already held
            // in the activity's store is reused.
            mViewModel = (BiometricViewModel) new ConcurrencyGroup(activity.viewModelStore(), activity.viewModelFactory(), activity.creationExtras())
                    .get(Reflection.factory.getOrCreateKotlinClass(BiometricViewModel.class),
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + BiometricViewModel.class.getCanonicalName());
        }
        // Before the fragment is added, this remains the fragment's own instance.
        return mViewModel;
    }

    /** Below API 29 the fragment itself offers the device credential, when the prompt allows it. */
    public boolean isManagingDeviceCredentialButton() {
        PromptInfo info = getViewModel().promptInfo;
        // P is API 28, so this holds only below API 29.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && info != null && DeviceCredentialChecker.isDeviceCredentialAllowed(info.allowedAuthenticators);
    }

    /** Asks for the device credential on the system's screen. */
    public void launchConfirmCredentialActivity() {
        FragmentActivityRef activity = getActivity();
        // The fragment must be added, since a null activity throws here.
        KeyguardManager keyguard = activity.getSystemService(KeyguardManager.class);
        PromptInfo info = getViewModel().promptInfo;
        // The prompt's title is reused, and no description is passed.
        Intent intent = keyguard.createConfirmDeviceCredentialIntent(info.title, null);
        // A null intent, as on a device with no secure lock screen, shows nothing.
        if (intent != null) {
            // Request code 1 marks the result of the credential screen.
            activity.startActivityForResult(intent, 1);
        }
    }

    public void showPromptForAuthentication() {
        promptShowing = true;
    }

    /** The prompt's outcome: a result on success, else an error code and message. */
    public void onPromptResult(AuthenticationResult result, int errorCode, CharSequence message) {
        // Cleared before dispatch, so the prompt counts as closed even if the callback runs late
        // or throws on its executor.
        promptShowing = false;
        BiometricViewModel viewModel = getViewModel();
        AuthCallback callback = viewModel.clientCallback;
        // The callback is captured now, so a later change to the view model's callback does not
        // affect this result.
        viewModel.mClientExecutor.execute(() -> {
            // Error code 0 means success, and the message is then ignored.
            if (errorCode == 0) {
                callback.onAuthenticationSucceeded(result);
            } else {
                callback.onAuthenticationError(errorCode, message);
            }
        });
    }
}
