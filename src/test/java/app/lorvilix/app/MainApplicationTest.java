/*
 * Checks MainApplication under Robolectric, which has already run its onCreate before each test.
 * Tests assert the native setup it leaves behind, that the React host is built lazily and only
 * once, and that lifecycle listeners are collected from PackageRegistry and cached in
 * LifecycleListeners. Because the registry, the callback list and the cache are statics, tests
 * seed them directly and reset() empties them afterwards.
 */
package app.lorvilix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import org.robolectric.RuntimeEnvironment;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.views.view.WindowUtilKt;
import com.facebook.soloader.SoLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Checks;
import unnamed.ConfigurationCallbacks;
import unnamed.FlagsOverride;
import unnamed.HostHandlerProvider;
import unnamed.LifecycleListener;
import unnamed.LifecycleListeners;
import unnamed.PackageRegistry;
import unnamed.ReleaseChannel;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  /**
   * Robolectric creates the manifest application and runs its onCreate before each test, so its
   * effects can be read directly.
   */
  private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

  /** A package that gives two lifecycle listeners and no host handlers. */
  static final class TwoListenerPackage implements HostHandlerProvider {
    @Override
    public List<?> createReactNativeHostHandlers(Context context) {
      return Collections.emptyList();
    }

    @Override
    public List<LifecycleListener> createApplicationLifecycleListeners(Context context) {
      // Two anonymous listeners relying only on the interface's default methods; tests check that
      // both are collected.
      return Arrays.asList(new LifecycleListener() {}, new LifecycleListener() {});
    }
  }

  @After
  public void reset() {
    // These registries are static and outlive a test, so each one is emptied here to keep one
    // test's entries out of the next.
    PackageRegistry.packages().clear();
    ConfigurationCallbacks.callbacks.clear();
    LifecycleListeners.listeners = null;
  }

  @Test
  public void onCreateSetsUpNativeFlagsAndListeners() {
    assertEquals(ReleaseChannel.STABLE, Checks.releaseChannel);
    assertTrue(SoLoader.isInitialized());
    assertTrue(ReactNativeFeatureFlagsCxxInterop.getOverride() instanceof FlagsOverride);
    // Both native libraries must be recorded by SoLoader as loaded.
    assertTrue(SoLoader.getLoadedLibraries().containsAll(Arrays.asList("reactnative", "appmodules")));
    assertTrue(WindowUtilKt.isEdgeToEdgeFeatureFlagOn());
    assertNotNull(LifecycleListeners.listeners);

    // The listener list is built once; a cached list is kept.
    LifecycleListeners.listeners = null;
    PackageRegistry.packages().add(new TwoListenerPackage());
    app.onCreate();
    List<LifecycleListener> built = LifecycleListeners.listeners;
    assertEquals(2, built.size());
    // A second onCreate must keep the cached list even though the registry still holds the
    // package.
    app.onCreate();
    assertSame(built, LifecycleListeners.listeners);
  }

  @Test
  public void reactHostIsBuiltOnceFromThePackageList() {
    // reactHost is lazy: the first getValue builds the host, and later calls and Checks.reactHost
    // must return that same instance.
    ReactHostImpl host = (ReactHostImpl) app.reactHost.getValue();
    assertSame(host, app.reactHost.getValue());
    assertSame(host, Checks.reactHost);
    // The delegate is expected to hold 13 packages; adding or removing one changes this number.
    assertEquals(13, host.getDelegate().getReactPackages().size());
    assertEquals(".expo/.virtual-metro-entry", host.getDelegate().getJsMainModulePath());
    assertEquals("index.android.bundle", host.getDelegate().getJsBundleAssetPath());
    // The host's component factory must have been registered with DefaultComponentsRegistry.
    assertTrue(DefaultComponentsRegistry.registered.contains(host.getComponentFactory()));
  }

  @Test
  public void configurationChangeRunsCallbacksOncePerListener() {
    LifecycleListeners.listeners = null;
    PackageRegistry.packages().add(new TwoListenerPackage());
    AtomicInteger runs = new AtomicInteger();
    ConfigurationCallbacks.callbacks.add(runs::incrementAndGet);
    // With the cache cleared, the change builds the list from the registry, then runs each
    // callback once per listener: 2 listeners give 2 runs.
    app.onConfigurationChanged(new Configuration());
    assertEquals(2, LifecycleListeners.listeners.size());
    assertEquals(2, runs.get());
  }
}
