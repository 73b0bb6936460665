/*
 * Packs many unrelated deferred actions into one Runnable. The kind fixed at construction picks a
 * branch in run, which casts target to the type that branch needs and acts on it. A kind paired
 * with the wrong target type therefore fails with ClassCastException. Kinds 0 to 28 have their own
 * branches, and any other value treats target as a PlayerView and invalidates it. Two branches
 * call private helpers that read the same target field.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.ui.PlayerView;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.modules.core.JavaTimerManager;
import com.google.android.material.button.MaterialButton;
import com.swmansion.reanimated.css.MainThreadCommandQueue;
import com.swmansion.rnscreens.NativeProxy;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function1;

public final class RunnableTask implements Runnable {
   /**
    * Chooses the branch in run and never changes after construction.
    */
   public final int kind;
   public final Object target;

   public RunnableTask(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Ignores its int argument and always uses kind 6, the branch that expects a
    * HeadlessTaskContext.
    */
   public RunnableTask(HeadlessTaskContext target, int unusedKind) {
      this.kind = 6;
      this.target = target;
   }

   @Override
   public void run() {
      switch (kind) {
         case 0 -> {
            // Must be posted to the UI thread, which is asserted before status.done is set.
            UiThreadTarget uiTarget = (UiThreadTarget)target;
            UiThreadUtil.assertOnUiThread();
            uiTarget.status.done = true;
         }
         case 1 -> {
            FrameCallbackPoster poster = (FrameCallbackPoster)target;
            // While callbackPosted stays true, this branch does not post again. The callback goes
            // to the TIMERS_EVENTS queue of the shared FrameScheduler.
            if (!poster.callbackPosted) {
               poster.callbackPosted = true;
               FrameScheduler scheduler = FrameScheduler.instance;
               if (scheduler != null) {
                  scheduler.post(FrameCallbackType.TIMERS_EVENTS, poster.owner.frameCallback);
               } else {
                  ErrorReporter.illegalState("ReactChoreographer needs to be initialized.");
               }
            }
         }
         case 2 -> ((DeferredUpdate)target).flush();
         case 3 -> {
            // Fetches a font and builds a Typeface and emoji metadata from it, then reports either
            // onLoaded or onFailed to the callback. cleanUp runs on both paths. If the callback is
            // already null at the start, nothing is fetched.
            FontMetadataLoader loader = (FontMetadataLoader)target;
            synchronized (loader.lock) {
               if (loader.callback == null) {
                  return;
               }
            }
            try {
               FontFetchResult fontResult = loader.fetchFont();
               if (fontResult.resultCode == 2) {
                  synchronized (loader.lock) {
                  }
               }

               // Any non-zero code becomes an exception that is caught below. For example, code 1
               // reaches onFailed with the message fetchFonts result is not OK. (1).
               if (fontResult.resultCode != 0) {
                  throw new RuntimeException("fetchFonts result is not OK. (" + fontResult.resultCode + ")");
               }

               EmojiMetadata metadata;
               // Every beginSection is closed in a finally, so the trace sections stay balanced
               // when building throws.
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               try {
                  Context context = loader.context;
                  loader.fontHelper.getClass();
                  FontFetchResult[] fonts = new FontFetchResult[]{fontResult};
                  Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                  Typeface typeface;
                  try {
                     typeface = TypefaceHelper.impl.createFromFontInfo(context, fonts, 0);
                  } finally {
                     Trace.endSection();
                  }
                  MappedByteBuffer buffer = FontFiles.mapFile(fontResult.uri, loader.context);
                  // Both the mapped font file and the typeface are needed to build the metadata.
                  if (buffer == null || typeface == null) {
                     throw new RuntimeException("Unable to open file.");
                  }

                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  try {
                     metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                  } finally {
                     Trace.endSection();
                  }
               } finally {
                  Trace.endSection();
               }

               // The callback is read again under the lock because it may have been cleared while
               // loading ran unlocked. A null callback means nobody is notified.
               synchronized (loader.lock) {
                  Reflector meta = loader.callback;
                  if (meta != null) {
                     meta.onLoaded(metadata);
                  }
               }
               loader.cleanUp();
            } catch (Throwable t) {
               synchronized (loader.lock) {
                  Reflector meta = loader.callback;
                  if (meta != null) {
                     meta.onFailed(t);
                  }
               }
               loader.cleanUp();
            }
         }
         case 4 -> {
            // Restores the saved bundle into the child host's manager, then clears the field so
            // the bundle is applied only once.
            FragmentEntry entry = (FragmentEntry)target;
            FragmentHost host = entry.childHost;
            Bundle state = entry.savedState;
            host.manager.restoreSaveState(state);
            entry.savedState = null;
         }
         case 5 -> {
            FragmentManagerRef fragmentManagerRef = (FragmentManagerRef)target;

            // The loop does nothing besides getClass, which throws NullPointerException on a null
            // listener.
            for (FragmentListener listener : fragmentManagerRef.listeners) {
               listener.getClass();
            }
         }
         case 6 -> {
            // Resumes timers and idle callbacks for each registered JavaTimerManager whose context
            // has no active headless tasks left. Iterating a CopyOnWriteArraySet uses a snapshot,
            // so listeners may change during the loop.
            HeadlessTaskContext taskContext = (HeadlessTaskContext)target;

            for (JavaTimerManager javaTimerManager : (CopyOnWriteArraySet<JavaTimerManager>)taskContext.listeners) {
               if (HeadlessTaskContextLookup.getInstance(javaTimerManager.context).activeTasks.isEmpty()) {
                  javaTimerManager.isPaused.set(false);
                  javaTimerManager.restartTimers();
                  javaTimerManager.restartIdleCallbacks();
               }
            }
         }
         case 7 -> {
            ForegroundCallbackProxy proxy = (ForegroundCallbackProxy)target;

            try {
               ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
               ActivityManager.getMyMemoryState(runningAppProcessInfo);
               // Importance 100, 125 or 200 counts as foreground. These are the ActivityManager
               // values for foreground, foreground service and visible.
               boolean bl = runningAppProcessInfo.importance == 100 || runningAppProcessInfo.importance == 125 || runningAppProcessInfo.importance == 200;
               Parcel obtain = Parcel.obtain();

               try {
                  obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                  obtain.writeInt(bl ? 1 : 0);
                  // Flag 1 is IBinder.FLAG_ONEWAY, so the call expects no reply and the reply
                  // Parcel is null. The request Parcel is recycled in finally either way.
                  proxy.remote.transact(1, obtain, null, 1);
               } finally {
                  obtain.recycle();
               }
            } catch (RemoteException e) {
               // A failed remote call is only logged, so the caller sees no exception.
               Log.e("qd2", String.format(Locale.US, "HealthDataSdkService#getIsInForeground failed: %s", e.getMessage()));
            }
         }
         case 8 -> {
            AtomicCounter atomicCounter = (AtomicCounter)target;
            atomicCounter.update();
         }
         case 9 -> {
            LayoutPass layoutPass = (LayoutPass)target;
            layoutPass.perform();
         }
         case 10 -> {
            Function1 function1 = (Function1)target;
            // The function is invoked with a null argument and its result is ignored.
            function1.invoke(null);
         }
         case 11 -> {
            SwitchCallable switchCallable = (SwitchCallable)target;
            switchCallable.invoke();
         }
         case 12 -> {
            Toggleable toggleable = (Toggleable)target;
            toggleable.setActive(false);
         }
         case 13 -> {
            InputStream inputStream = (InputStream)target;
            StreamUtils.closeQuietly(inputStream);
         }
         case 14 -> {
            ZipInputStream zipInputStream = (ZipInputStream)target;
            StreamUtils.closeQuietly(zipInputStream);
         }
         case 15 -> {
            // Delivers the source's current value to the listener, or nothing if no listener is
            // set.
            CaptureSession session = (CaptureSession)target;
            Semaphore semaphore = session.permits;
            ResultListener listener = session.listener;
            if (listener != null) {
               boolean acquired = false;
               try {
                  // Holding the permit while delivering keeps results from overlapping with other
                  // permit holders; an interrupted wait delivers nothing and keeps the interrupt.
                  semaphore.acquire();
                  // The flag makes release follow only a successful acquire. Releasing after an
                  // interrupted wait would add a permit that was never taken.
                  acquired = true;
                  listener.onResult(session.source.current());
               } catch (InterruptedException ignored) {
                  Thread.currentThread().interrupt();
               } finally {
                  if (acquired) {
                     semaphore.release();
                  }
               }
            }
         }
         case 16 -> {
            RefreshTarget refreshTarget = (RefreshTarget)target;
            refreshTarget.refresh();
         }
         case 17 -> MainThreadCommandQueue.flush((MainThreadCommandQueue)target);
         case 18 -> {
            PendingAction pendingAction = (PendingAction)target;
            pendingAction.execute();
         }
         case 19 -> MaterialButton.refreshState((MaterialButton)target);
         case 20 -> {
            ViewOwner viewOwner = (ViewOwner)target;
            viewOwner.handlePending();
         }
         case 21 -> lockAndCheck();
         case 22 -> MessageQueueThreadImpl.Companion.publishLooper((SimpleSettableFuture)target);
         case 23 -> {
            // Repeated runs only set invalidated again. scheduleUpdate is called once for as long
            // as updatePending stays true.
            ScreenUpdater updater = (ScreenUpdater)target;
            ConcurrentHashMap proxies = NativeProxy.viewsMap;
            updater.invalidated = true;
            if (!updater.updatePending) {
               updater.updatePending = true;
               updater.scheduleUpdate(updater);
            }
         }
         case 24 -> refreshNetworkCountry();
         case 25 -> {
            Dispatchable dispatchable = (Dispatchable)target;
            dispatchable.dispatch();
         }
         case 26 -> {
            Switchable switchable = (Switchable)target;
            switchable.setEnabled(false);
         }
         case 27 -> {
            PlayerSession playerSession = (PlayerSession)target;
            playerSession.pendingCount--;
         }
         case 28 -> {
            Syncable syncable = (Syncable)target;
            syncable.sync();
         }
         // Reached for every kind outside 0 to 28, including negative values.
         default -> ((PlayerView)target).invalidate();
      }
   }

   // Waits until no other thread holds the lock.
   private void lockAndCheck() {
      LockOwner owner = (LockOwner)target;
      synchronized (owner.lock) {
         return;
      }
   }

   /**
    * Records a network type change. For types other than 0, 1 and 8 it also resets the bandwidth
    * meter: it settles the country code, restarts the bitrate estimate, reports the interrupted
    * sample, and clears the counters and the sample window. Nothing happens when meterRef yields
    * null.
    */
   private void refreshNetworkCountry() {
      NetworkTypeListener listener = (NetworkTypeListener)target;
      BandwidthMeterRef meterRef = listener.meterRef.get();
      if (meterRef != null) {
         int state = listener.monitor.getNetworkType();
         BandwidthEstimator meter = meterRef.meter;
         // All reads and resets happen under the meter's monitor, so they are not interleaved with
         // other code synchronizing on the same meter.
         synchronized (meter) {
            int prev = meter.networkType;
            // Proceeds only if no type was recorded yet or the meter resets on change. It then
            // also requires that the type differs or no country is known. For example, prev 0 with
            // state 2 proceeds, while prev 2 with state 2 and a known country does nothing.
            if (prev == 0 || meter.resetOnNetworkTypeChange) {
               if (prev != state || meter.countryCode == null) {
                  meter.networkType = state;
                  // Types 0, 1 and 8 only store the new type and skip the reset.
                  if (state != 1 && state != 0 && state != 8) {
                     // The country is resolved once: the telephony network ISO code if available,
                     // otherwise the default locale's country, upper-cased in both cases.
                     if (meter.countryCode == null) {
                        Context context = meter.context;
                        TelephonyManager telephonyManager;
                        String networkCountryIso;
                        if (context != null
                           && (telephonyManager = (TelephonyManager)context.getSystemService("phone")) != null
                           && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                           meter.countryCode = TextCase.toUpperInvariant(networkCountryIso);
                        } else {
                           meter.countryCode = TextCase.toUpperInvariant(Locale.getDefault().getCountry());
                        }
                     }

                     meter.bitrateEstimate = meter.initialBitrateEstimate(state);
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     int elapsedMs;
                     // Elapsed time counts only while at least one stream is active; otherwise the
                     // sample is reported with zero duration.
                     if (meter.streamCount > 0) {
                        long delta = elapsedRealtime - meter.sampleStartTimeMs;
                        elapsedMs = (int)delta;
                     } else {
                        elapsedMs = 0;
                     }

                     // The bytes gathered so far are reported with the fresh estimate before the
                     // counters are zeroed.
                     meter.notifyBandwidthSample(meter.sampleBytesTransferred, meter.bitrateEstimate, elapsedMs);
                     meter.sampleStartTimeMs = elapsedRealtime;
                     meter.sampleBytesTransferred = 0;
                     meter.totalBytesTransferred = 0;
                     meter.totalElapsedTimeMs = 0;
                     // The window is emptied, and its sort order, next index and total weight are
                     // reset, so later samples start from an empty window.
                     SampleWindow sampleWindow = meter.sampleWindow;
                     ArrayList arrayList = (ArrayList)sampleWindow.samples;
                     arrayList.clear();
                     sampleWindow.sortOrder = -1;
                     sampleWindow.nextSampleIndex = 0;
                     sampleWindow.totalWeight = 0;
                     return;
                  }
               }
            }
         }
      }
   }
}
