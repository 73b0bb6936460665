/*
 * Holds one decode path's data, resource and transcode classes with its decoders, transcoder and
 * pool, all fixed at construction; ClassInfo keeps a list of these. The decoders list has no
 * declared element type.
 */
package unnamed;

import java.util.List;

/** One decode path: data, resource and transcode classes, its decoders and transcoder. */
public final class ClassInfoEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final List<?> decoders;
    public final Initializer transcoder;
    public final Object pool;

    public ClassInfoEntry(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<?> decoders,
            Initializer transcoder, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.pool = pool;
    }
}
