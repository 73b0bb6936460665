package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine launch with defaults, and the package list that host handlers come from. */
public final class RuntimeSupport {
  private RuntimeSupport() {}

  // A null context or start takes the default; the mask says which were left out.
  public static Job launch(
      CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultsMask) {
    return BuildersKt.launch(
        scope,
        context == null ? EmptyCoroutineContext.INSTANCE : context,
        start == null ? CoroutineStart.DEFAULT : start,
        block);
  }

  public static Iterable<HostHandlerProvider> loadPackages() {
    return PackageRegistry.packages();
  }
}
