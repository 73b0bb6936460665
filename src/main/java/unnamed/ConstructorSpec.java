package unnamed;

/** A record constructor, its parameters left at their defaults (mask 28). */
public final class ConstructorSpec {
  public final int defaultsMask;

  public ConstructorSpec(int defaultsMask) {
    // The mask is stored as given, without a check.
    this.defaultsMask = defaultsMask;
  }
}
