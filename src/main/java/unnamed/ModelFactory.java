/*
 * Implementations build a model for the given class and creation extras.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Creates view models. */
public interface ModelFactory {
    Object create(KClass modelClass, CreationExtrasBase extras);
}
