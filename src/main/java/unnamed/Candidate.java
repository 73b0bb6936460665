package unnamed;

/** A class found for a key, with where it came from. */
public final class Candidate {
  public final Object source;

  public Candidate(Object source) {
    this.source = source;
  }
}
