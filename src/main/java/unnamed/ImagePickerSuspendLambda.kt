/*
 * Runs one of three image-picker suspend actions on an untyped state, chosen by variant. The state
 * must be of the type that variant casts it to.
 */
package unnamed

import expo.modules.imagepicker.ImagePickerOptions

class ImagePickerSuspendLambda(
    private val variant: Int,
    private val state: Any?,
) {
    suspend operator fun invoke(): Any? {
        when (variant) {
            0 -> {
                val requester = state as PermissionRequester
                PermissionRequester.request(requester)
                return Unit
            }
            1 -> {
                val module = state as ImagePickerModule
                val pending = module.pendingRequest ?: return null
                // The pending request is cleared before launch, so it is used only once. A later
                // call finds null and returns null.
                module.pendingRequest = null
                return module.handler.launch(pending.entries, pending.options)
            }
        }
        return ImagePermissionChecker.check(state as ImagePermissionChecker)
    }
}
