/*
 * Builds a model by reflection through the class's declared no-argument constructor, using one
 * shared instance; the extras are not used.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Creates a view model through its no-argument constructor. */
public final class NewInstanceFactory implements ModelFactory {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    @Override
    public Object create(KClass modelClass, CreationExtrasBase extras) {
        try {
            return JvmClassMappingKt.getJavaClass(modelClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a missing constructor, is rethrown unchecked with
            // the class named.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
