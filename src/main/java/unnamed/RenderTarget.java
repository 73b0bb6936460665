package unnamed;

/** What a snapshot is placed on. */
public interface RenderTarget {}
