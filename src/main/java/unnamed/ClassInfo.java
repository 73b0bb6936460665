/*
 * Groups a load path's data, resource and transcode classes with the decode paths it may try, each
 * a ClassInfoEntry with its own three classes. All fields are set once, and the entries list is
 * stored as given.
 */
package unnamed;

import java.util.List;

/** A load path: data, resource and transcode classes and their decode paths. */
public final class ClassInfo {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final List<ClassInfoEntry> entries;
    public final Object pool;

    public ClassInfo(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<ClassInfoEntry> entries,
            Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.entries = entries;
        this.pool = pool;
    }
}
