package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import java.util.concurrent.Executor;

/**
 * Three merged roles: keeps a bundle in preferences until it expires ("bundle" and "expire" keys); a biometric
 * prompt over a host activity, with the executor its callback runs on and what it shows; and the biometric
 * manager over its injector.
 */
public final class BiometricRequest {
  public final Object prefs;
  public Object host;
  public Object executor;
  public Object promptInfo;

  public BiometricRequest(Object prefs) {
    this.prefs = prefs;
  }

  public BiometricRequest(FragmentActivityRef host, Executor executor, PromptInfo promptInfo) {
    // This role leaves prefs null, so canAuthenticate must not be called on it.
    this((Object) null);
    this.host = host;
    this.executor = executor;
    this.promptInfo = promptInfo;
  }

  /** 0 when the authenticators can be used, else the platform's reason why not. */
  public int canAuthenticate(int authenticators) {
    // This works only when prefs holds a BiometricManagerRef, and other roles fail the cast.
    Context context = ((BiometricManagerRef) prefs).context;
    // The int overload of the platform BiometricManager needs API 30.
    return context.getSystemService(BiometricManager.class).canAuthenticate(authenticators);
  }
}
