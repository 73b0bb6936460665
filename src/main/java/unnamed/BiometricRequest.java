package unnamed;

/** Keeps a bundle in preferences until it expires ("bundle" and "expire" keys). */
public final class BiometricRequest {
  public final Object prefs;

  public BiometricRequest(Object prefs) {
    this.prefs = prefs;
  }
}
