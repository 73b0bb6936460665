package unnamed;

/** What a biometric prompt shows, and which authenticators it allows. */
public final class PromptInfo {
    public final CharSequence title;
    public final CharSequence negativeButtonText;
    public final int allowedAuthenticators;

    public PromptInfo(CharSequence title, CharSequence negativeButtonText, int allowedAuthenticators) {
        this.title = title;
        this.negativeButtonText = negativeButtonText;
        this.allowedAuthenticators = allowedAuthenticators;
    }
}
