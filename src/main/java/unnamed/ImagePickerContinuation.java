/*
 * Holds the suspended state of ImagePickerModule.runPicker: the picker options, the last resumed
 * result and the resume label. When resumed, invokeSuspend stores the incoming result and calls
 * runPicker again with this object.
 */
package unnamed;

import expo.modules.imagepicker.ImagePickerOptions;

import kotlin.coroutines.Continuation;

public final class ImagePickerContinuation extends SuspendCallback {
    public ImagePickerOptions options;
    public Object result;
    /**
     * Set with the sign bit on each resume by invokeSuspend.
     */
    public int label;
    public final ImagePickerModule owner;

    public ImagePickerContinuation(ImagePickerModule imagePickerHandler, Continuation suspendCallback) {
        super(suspendCallback);
        this.owner = imagePickerHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        // The two null arguments are passed in place of real ones; runPicker is handed this
        // continuation itself.
        return ImagePickerModule.runPicker(this.owner, null, null, this);
    }
}
