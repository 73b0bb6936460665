package unnamed;

/** A type parameter: its owner, index, variance and upper bounds. */
public interface IndexedDescriptor extends TypeParam, Declaration {
    /**
     * The parameter's index within its owner's type parameters.
     */
    int getIndex();

    ProjectionVariance getVariance();

    java.util.List<KotlinTypeNode> getUpperBounds();

    /** What two views of one type parameter share. */
    Object getIdentity();
}
