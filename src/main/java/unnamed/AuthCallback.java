package unnamed;

import kotlin.Result;

/** Hands a prompt's outcome to the waiting authentication: its result, or an error. */
public final class AuthCallback {
    public final BiometricRequest request;
    private final CancellableResult result;

    public AuthCallback(BiometricRequest request, CancellableResult result) {
        this.request = request;
        this.result = result;
    }

    public void onAuthenticationSucceeded(AuthenticationResult authenticationResult) {
        // Resumes the waiting authentication with the result.
        result.resumeWith(authenticationResult);
    }

    /** A cancel by the user (10) or by the negative button (13) is told apart from other errors. */
    public void onAuthenticationError(int errorCode, CharSequence message) {
        String reason = errorCode == 10 || errorCode == 13 ? "User canceled the authentication" : "Could not authenticate the user";
        // The code is kept, so callers can still tell errors apart.
        result.resumeWith(new Result.Failure(new AuthenticationException(reason, errorCode)));
    }
}
