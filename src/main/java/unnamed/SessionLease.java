package unnamed;

/**
 * Has no fields or methods, so instances carry no state.
 */
public final class SessionLease {
}
