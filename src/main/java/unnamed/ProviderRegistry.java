/*
 * Builds the static provider list once at class load, currently holding one BuiltinProvider
 * wrapped through an iterator-backed sequence.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new BuiltinProvider[]{new BuiltinProvider()}).iterator();
        } catch (Throwable th) {
            // ServiceConfigurationError is an Error, so it escapes the static initializer
            // unwrapped and the class then can't be used.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        IteratorSequence sequence = new IteratorSequence(3, iterator);
        providers = SequenceUtils.toList(new OnceSequence(sequence));
    }
}
