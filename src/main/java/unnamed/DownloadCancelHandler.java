/*
 * When invoked with any cause, cancels a download task's in-flight HTTP call, and does nothing if
 * no call is set.
 */
package unnamed;

import expo.modules.filesystem.FileSystemDownloadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged one-argument lambda; kind 14 cancels a download task's call. */
public final class DownloadCancelHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public DownloadCancelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object cause) {
        // The target must be a FileSystemDownloadTask, or this cast throws.
        FileSystemDownloadTask task = (FileSystemDownloadTask) target;
        if (task.call != null) {
            task.call.cancel();
        }
        return Unit.INSTANCE;
    }
}
