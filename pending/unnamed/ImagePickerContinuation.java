package unnamed;

import expo.modules.imagepicker.ImagePickerOptions;

/**
 * Continuation for runPicker; it carries the options and the resume result between suspension
 * points.
 */
public final class ImagePickerContinuation extends SuspendCallback {
    public ImagePickerOptions options;
    public Object result;
    public int label;
    public final ImagePickerHandler owner;

    public ImagePickerContinuation(ImagePickerHandler imagePickerHandler, SuspendCallback suspendCallback) {
        super(suspendCallback);
        this.owner = imagePickerHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return ImagePickerHandler.runPicker(this.owner, null, null, this);
    }
}
