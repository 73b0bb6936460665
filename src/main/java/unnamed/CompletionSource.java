package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task of a background step. */
public class CompletionSource extends TaskCompletionSource<Void> {
}
