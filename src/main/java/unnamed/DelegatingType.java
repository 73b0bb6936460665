package unnamed;

/** A type carrying an enhancement over the type it stands for. */
public interface DelegatingType {
    /** The enhancement. */
    KotlinTypeNode getInner();

    /** The type without the enhancement. */
    UnwrappedTypeNode getDelegateType();
}
