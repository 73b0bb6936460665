package unnamed;

/** Refines types for a module; the default leaves them alone. */
public interface ItemMapper {
}
