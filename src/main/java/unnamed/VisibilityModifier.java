package unnamed;

/** A declaration's visibility, ranked by how far it reaches (null rank: not comparable). */
public final class VisibilityModifier {
    public final String name;
    public final Integer rank;

    public VisibilityModifier(String name, Integer rank) {
        this.name = name;
        this.rank = rank;
    }

    @Override
    public String toString() {
        // Gives the bare keyword, such as private or local.
        return name;
    }
}
