package unnamed;

/** Owns a React host. */
public interface ReactHostOwner {
    /**
     * This gives the implementation class rather than an interface.
     */
    com.facebook.react.runtime.ReactHostImpl getReactHost();
}
