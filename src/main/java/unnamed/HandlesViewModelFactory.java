/*
 * Ignores the requested class and extras and always makes a new StateHandlesViewModel.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Creates the handles view model. */
public final class HandlesViewModelFactory implements ModelFactory {
    @Override
    public Object create(KClass modelClass, CreationExtrasBase extras) {
        return new StateHandlesViewModel();
    }
}
