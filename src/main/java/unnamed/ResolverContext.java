package unnamed;

/** Turns a found class into its data, within a scope. */
public class ResolverContext {
  public static final class Config {
    public final Object scope;

    public Config(Object scope) {
      this.scope = scope;
    }
  }

  private final Config config;

  public ResolverContext(Object scope) {
    this.config = new Config(scope);
  }

  public Config config() {
    return config;
  }

  public Resolved wrap(Candidate candidate) {
    return new Resolved(candidate);
  }
}
