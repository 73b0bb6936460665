package unnamed;

import java.util.concurrent.Executor;

/** The biometric prompt's state: whether a result is awaited, the client's executor, a pending failure. */
public final class BiometricViewModel {
    public boolean mIsAwaitingResult;
    public Executor mClientExecutor;
    public MutableLiveData mIsAuthenticationFailurePending;
    public Runnable onFailure;

    public static void updateValue(MutableLiveData data, Object value) {
        data.value = value;
    }
}
