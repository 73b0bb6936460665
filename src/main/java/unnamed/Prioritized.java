package unnamed;

/** Something with a priority. */
public interface Prioritized {
    int getPriority();
}
