package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import com.facebook.react.runtime.ReactHostImpl;

/** The app's start-up state: the release channel and the shared React host. */
public final class Checks {
  public static ReleaseChannel releaseChannel;
  public static ReactHostImpl reactHost;

  private Checks() {}

  public static void checkState(boolean state) {
    // Throws with no message.
    if (!state) {
      throw new IllegalStateException();
    }
  }

  /** Glide's drawable loading without AppCompat: the target context's resources in the given theme. */
  public static Drawable loadDrawable(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
    // A null theme falls back to the target context's own theme.
    return ResourcesCompat.getDrawable(targetContext.getResources(), id, theme != null ? theme : targetContext.getTheme());
  }

  public static void throwUninitializedProperty(String name) {
    // Same text as Kotlin's own lateinit error.
    throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
  }

  /** Throws the cancellation of the context's job, if it was cancelled. */
  public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
    // Returns normally while the job is active, or when the context has no job.
    kotlinx.coroutines.JobKt.ensureActive(context);
  }
}
