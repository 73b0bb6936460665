package unnamed;

/** A successful authentication: the crypto object it unlocked and how the user authenticated. */
public final class AuthenticationResult {
    public final CryptoObjectWrapper cryptoObject;
    /**
     * How the user authenticated, as the prompt reported it.
     */
    public final int authenticationType;

    public AuthenticationResult(CryptoObjectWrapper cryptoObject, int authenticationType) {
        this.cryptoObject = cryptoObject;
        this.authenticationType = authenticationType;
    }
}
