package unnamed;

/** A view a pointer event may target. */
public interface TargetView {
}
