package unnamed;

/** A component registered by its class. */
public interface RegisteredComponent {
}
