/*
 * Wraps one secure-store call that takes its arguments as a positional array. The array layout
 * depends on `kind`: writes expect value, key, options, while reads expect key, options.
 */
package unnamed

import expo.modules.securestore.SecureStoreOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Secure store call taking its arguments as an array: kind 0 stores a value,
 * any other kind reads one.
 */
class SecureStoreSuspendLambda(
    private val owner: SecureStoreModule,
    private val kind: Int
) : suspend (CoroutineScope, Array<Any?>) -> Any? {
    override suspend fun invoke(scope: CoroutineScope, input: Array<Any?>): Any? {
        when (kind) {
            0 -> {
                // The value may be null and is passed to `setItem` as is.
                val value = input[0] as String?
                val key = input[1] as String?
                val options = input[2] as SecureStoreOptions
                // A null key throws ModuleException(3) before anything is written.
                if (key == null) {
                    throw ModuleException(3)
                }
                owner.setItem(key, value, options, false)
                return Unit
            }
            else -> {
                // The cast to a non-null String throws if the key is null.
                val key = input[0] as String
                val options = input[1] as SecureStoreOptions
                return owner.getItem(key, options)
            }
        }
    }
}
