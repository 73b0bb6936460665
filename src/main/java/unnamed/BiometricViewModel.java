package unnamed;

import java.util.concurrent.Executor;

/**
 * The biometric prompt's state: whether a result is awaited, the client's executor and callback, the prompt and
 * crypto object to show, and a pending failure.
 */
public final class BiometricViewModel {
    public boolean mIsAwaitingResult;
    /**
     * The fragment hands results to this executor without a null check, so set it before any
     * result arrives.
     */
    public Executor mClientExecutor;
    public MutableLiveData mIsAuthenticationFailurePending;
    public Runnable onFailure;
    public AuthCallback clientCallback;
    public PromptInfo promptInfo;
    public CryptoObjectWrapper cryptoObject;
    public String negativeButtonTextOverride;
    /** Whether showing the prompt waits a moment, as after a configuration change. */
    public boolean isDelayingPrompt;

    public static void updateValue(MutableLiveData data, Object value) {
        // Writes the field directly rather than through a setter.
        data.value = value;
    }

    public Executor getClientExecutor() {
        return mClientExecutor;
    }

    public void setClientExecutor(Executor executor) {
        mClientExecutor = executor;
    }

    public boolean isAwaitingResult() {
        return mIsAwaitingResult;
    }

    public void setAwaitingResult(boolean awaiting) {
        mIsAwaitingResult = awaiting;
    }
}
