package unnamed;

/** A contract's base. */
public interface BaseContract {
}
