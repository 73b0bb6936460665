package unnamed;

/** The data found for a class. */
public final class Resolved {
  public final Candidate candidate;

  public Resolved(Candidate candidate) {
    this.candidate = candidate;
  }
}
