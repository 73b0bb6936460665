/*
 * Sets up the application process. On creation it picks a release channel, initializes SoLoader,
 * applies the feature-flag override chosen by that channel, then runs AppInitializer.load and
 * turns on edge-to-edge. onCreate and onConfigurationChanged share one lazily built list of
 * lifecycle listeners, cached in LifecycleListeners.listeners, so whichever runs first gathers it
 * from the registered packages.
 */
package app.lorvilix.app

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import java.io.IOException
import unnamed.AppInitializer
import unnamed.ApplicationRegistry
import unnamed.Checks
import unnamed.CollectionUtils
import unnamed.ConfigurationCallbacks
import unnamed.FeatureFlagsHolder
import unnamed.FlagsOverride
import unnamed.LifecycleListener
import unnamed.LifecycleListeners
import unnamed.PackageRegistry
import unnamed.ReleaseChannel
import unnamed.SwitchCallable
import unnamed.ThrowHelper
import unnamed.ValueHolder
import unnamed.VariantFlagsOverride

class MainApplication : Application() {

  @JvmField
  val reactHost: ValueHolder = ValueHolder(SwitchCallable(18, this))

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // The lifecycle listeners are collected from the packages once and cached.
    var listeners = LifecycleListeners.listeners
    // Null means the list is not built yet; an empty list is cached too, so packages are asked
    // only once even if they return no listeners.
    if (listeners == null) {
      ApplicationRegistry.packageHolder
      val packages = PackageRegistry.packages()
      val list = ArrayList<LifecycleListener>()
      for (provider in packages) {
        CollectionUtils.addAll(list, provider.createApplicationLifecycleListeners(this))
      }
      LifecycleListeners.listeners = list
      listeners = list
    }
    // Each callback runs once per cached listener: 2 listeners and 3 callbacks give 6 calls, and
    // an empty list runs none.
    for (listener in listeners) {
      for (action in ConfigurationCallbacks.callbacks) {
        action.invoke()
      }
    }
  }

  override fun onCreate() {
    super.onCreate()
    // Upper-casing "stable" gives "STABLE", and a failed valueOf also falls back to STABLE, so the
    // channel is STABLE either way.
    Checks.releaseChannel =
      try {
        ReleaseChannel.valueOf("stable".uppercase())
      } catch (e: IllegalArgumentException) {
        ReleaseChannel.STABLE
      }
    try {
      // Native libraries are loaded before the flag override below, which calls into native code;
      // on IOException onCreate stops after ThrowHelper.rethrow.
      SoLoader.init(this, OpenSourceMergedSoMapping)
    } catch (e: IOException) {
      ThrowHelper.rethrow(e)
      return
    }
    // Feature flag overrides depend on the release channel.
    when (Checks.releaseChannel.ordinal) {
      // Ordinals 1 and 2 share VariantFlagsOverride and differ only in its argument; any ordinal
      // above 2 goes to ThrowHelper.unreachable.
      0 -> {
        val overrides = FlagsOverride(0)
        FeatureFlagsHolder.accessor
        ReactNativeFeatureFlagsCxxInterop.override(overrides)
      }
      1 -> {
        val overrides = VariantFlagsOverride(0)
        FeatureFlagsHolder.accessor
        ReactNativeFeatureFlagsCxxInterop.override(overrides)
      }
      2 -> {
        val overrides = VariantFlagsOverride(1)
        FeatureFlagsHolder.accessor
        ReactNativeFeatureFlagsCxxInterop.override(overrides)
      }
      else -> {
        ThrowHelper.unreachable()
        return
      }
    }
    AppInitializer.load()
    setEdgeToEdgeFeatureFlagOn()
    // This is the same build-once check as in onConfigurationChanged, reading the same shared
    // cache.
    var listeners = LifecycleListeners.listeners
    if (listeners == null) {
      ApplicationRegistry.packageHolder
      val packages = PackageRegistry.packages()
      val list = ArrayList<LifecycleListener>()
      for (provider in packages) {
        CollectionUtils.addAll(list, provider.createApplicationLifecycleListeners(this))
      }
      LifecycleListeners.listeners = list
      listeners = list
    }
    for (listener in listeners) {
      // The listeners' onCreate hooks do no work here; only the list is built.
    }
  }

  companion object {
    public const val INITIAL_VALUE = 0
  }
}
