package unnamed;

/** Something named by a fully qualified name. */
public interface FqNameHolder {
    /**
     * Returns the whole name as one string, not as segments.
     */
    String getFqName();
}
