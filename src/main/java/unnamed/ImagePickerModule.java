/*
 * Holds a picker module's launcher, media handler and crop launcher, and runs a pick as an
 * explicit suspend state machine. runPicker saves the options in the continuation and launches the
 * picker. If the launch suspends, it returns the suspend marker; when resumed at label 1, it reads
 * the picked list from the continuation's result. Either path records the list with its options as
 * pendingRequest before returning it.
 */
package unnamed;

import android.content.Context;

import expo.modules.imagepicker.ImagePickerOptions;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** expo-image-picker's module: its picker, the items picked while away, the media handler and the crop screen. */
public class ImagePickerModule {
    public final PickerLauncher launcher = new PickerLauncher();
    public final MediaHandler handler;
    public final CropLauncher cropImageLauncher;
    public PendingPick pendingRequest;

    public ImagePickerModule(Context context) {
        this.handler = new MediaHandler(context.getContentResolver());
        this.cropImageLauncher = new CropLauncher(context.getContentResolver());
    }

    /**
     * suspend fun runPicker(options): launches the picker and keeps what it picks as the pending result, which it
     * returns. Resumed through ImagePickerContinuation, which carries the options.
     */
    public static Object runPicker(ImagePickerModule module, PickerLauncher launcher, ImagePickerOptions options, Continuation completion) {
        ImagePickerContinuation continuation;
        // A continuation of this type with the sign bit set in its label is being resumed;
        // removing the bit leaves the real state.
        if (completion instanceof ImagePickerContinuation && (((ImagePickerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ImagePickerContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ImagePickerContinuation(module, completion);
        }
        Object picked = continuation.result;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(picked);
                continuation.options = options;
                continuation.label = 1;
                // A non-null launcher argument is used in place of the module's own.
                picked = (launcher != null ? launcher : module.launcher).launch(options, continuation);
                if (picked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return picked;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(picked);
                break;
            default:
                // Any other label means the state machine was entered out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        module.pendingRequest = new PendingPick((List) picked, continuation.options);
        return picked;
    }
}
