package unnamed;

/** Told when one image load fails or its resource is ready. */
public interface LoadListener {
    boolean onLoadFailed(LoadException e, Object model, LoadTarget target);

    boolean onResourceReady(Object resource, Object model, LoadTarget target, LoadSource dataSource);
}
