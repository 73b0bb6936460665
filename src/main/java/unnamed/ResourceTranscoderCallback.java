package unnamed;

/** Turns a decoded resource into another. */
public interface ResourceTranscoderCallback {
    ResourceHolder transcode(ResourceHolder operation, RequestOptionsBag options);
}
