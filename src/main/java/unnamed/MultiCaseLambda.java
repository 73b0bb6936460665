/*
 * Packs many unrelated one-argument callbacks into one Function1. The case number chosen at
 * construction picks the branch that invoke runs, and target holds the object that branch works
 * on, cast to the type it needs. Both fields are final, so an instance always runs the same
 * branch. If a case is paired with the wrong target or input type, the cast throws a
 * ClassCastException at call time. Many branches return Unit.INSTANCE; others return a string, a
 * Boolean, a float, null or the delegate's result.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import app.lorvilix.app.R;

import com.canhub.cropper.CropImageActivity;
import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.fabric.mounting.MountItemDispatcher;
import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.reanimated.NativeProxy;

import expo.modules.audio.service.AudioControlsService;
import expo.modules.video.FullscreenPlayerActivity;
import expo.modules.video.VideoView;
import expo.modules.video.player.VideoPlayer;

import io.github.expo.modules.v2.converters.EnumConverter;
import io.github.expo.modules.v2.types.TypeDescriptor;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function1 {
  public final int caseId;
  public final Object target;

  /**
   * Builds the case-10 callback that unlocks the given mutex; the waiter argument is not stored.
   */
  public MultiCaseLambda(Mutex target, MutexWaiter waiter) {
    this.caseId = 10;
    this.target = target;
  }

  @Override
  public final Object invoke(Object input) {
    switch (this.caseId) {
      // Renders one collection element as text, giving a fixed marker instead when the element is
      // the collection itself.
      case 0:
        Collection collection = (Collection) this.target;
        return input == collection ? "(this Collection)" : String.valueOf(input);
      case 1:
        // The bitmap is stored as the service's artwork before the notification update is
        // requested.
        AudioControlsService service = (AudioControlsService) this.target;
        service.artwork = (Bitmap) input;
        service.updateNotification(false);
        return Unit.INSTANCE;
      case 2:
        {
          LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
          String key = (String) input;
          String value = (String) linkedHashMap.get(key);
          // A missing or null value prints as empty, so an absent key "a" gives "a:".
          return StringConcat.concat(key, ":", value == null ? "" : value);
        }
      case 3:
        {
          // Unpacks a two-element array and passes both items to the callback; a shorter array
          // throws ArrayIndexOutOfBoundsException.
          Object[] result = (Object[]) input;
          Object first = result[0];
          Object second = result[1];
          TwoArgCallback callback = (TwoArgCallback) this.target;
          ((Function2) callback).invoke(first, second);
          return Unit.INSTANCE;
        }
      case 4:
        CropImageActivity cropImageActivity = (CropImageActivity) this.target;
        // The crop event is cast but not used; any event simply finishes the crop.
        CropEvent cropEvent = (CropEvent) input;
        int i = CropImageActivity.a0;
        cropImageActivity.finishCrop();
        return Unit.INSTANCE;
      case 5:
        return EnumConverter.convert((EnumConverter) this.target, input);
      case 6:
        {
          // Sends the integer as an IntValueEvent for the holder's view tag, but only while the
          // holder's reference points to a dispatcher.
          EventDispatcherHolder view = (EventDispatcherHolder) this.target;
          int value = (Integer) input;
          DispatcherRef emitterProperty = view.ref;
          LockHolder property = EventDispatcherHolder.locks[0];
          ViewEventSender sender = (ReactEventDispatcher) emitterProperty.value;
          if (sender != null) {
            ((EventDispatcher) sender.eventDispatcher)
                .dispatchEvent(
                    new IntValueEvent(
                        ReactSurfaces.surfaceIdOf(sender.context),
                        sender.viewTag,
                        value,
                        1));
          }
          return Unit.INSTANCE;
        }
      // Prunes stored day sets. A preference whose value is a Set is removed if it lacks today's
      // key, and otherwise replaced by a set holding only today. The number of kept entries is
      // then written under countKey, or countKey is removed when none were kept. Example: two set
      // entries, one containing today, leave one entry and store 1.
      case 7:
        {
          DailyUsageTracker tracker = (DailyUsageTracker) this.target;
          MutablePrefs prefs = (MutablePrefs) input;
          PrefKey countKey = DailyUsageTracker.countKey;
          Map map = prefs.asMap();
          Map values = prefs.values;
          long count = 0L;
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
              continue;
            }
            PrefKey key = (PrefKey) entry.getKey();
            Set days = (Set) entry.getValue();
            // Today's key is taken from the current clock again for each entry.
            String today = tracker.dayKey(System.currentTimeMillis());
            if (!days.contains(today)) {
              prefs.checkMutable();
              values.remove(key);
              continue;
            }
            Object[] elements = {today};
            // With a single element the add always succeeds, so the set ends up holding only
            // today.
            HashSet set = new HashSet<>(1);
            Object element = elements[0];
            Objects.requireNonNull(element);
            if (!set.add(element)) {
              ErrorHelper.illegalArgument("duplicate element: ", element);
              return null;
            }
            prefs.set(key, Collections.unmodifiableSet(set));
            count += 1L;
          }
          // With no kept entries the count key is removed instead of storing zero.
          if (count == 0L) {
            prefs.checkMutable();
            values.remove(countKey);
          } else {
            prefs.set(countKey, count);
          }
          return null;
        }
      case 8:
        Function1 function1 = (Function1) this.target;
        Drawable drawable = (Drawable) input;
        // The drawable and function go to a CaseRunnable of case 26 posted to the main looper, so
        // that work runs later on the main thread and invoke returns at once.
        new Handler(Looper.getMainLooper()).post(new CaseRunnable(function1, 26, drawable));
        return Unit.INSTANCE;
      case 9:
        return MountItemDispatcher.dispatchCommand(
            (MountItemDispatcher) this.target, (DispatchCommandMountItem) input);
      case 10:
        ((Mutex) this.target).unlock(null);
        return Unit.INSTANCE;
      case 11:
        return NativeAnimatedModule.addTags((HashSet) this.target, (ReadableArrayBuilder) input);
      case 12:
        return NativeProxy.run((NativeProxy) this.target, (NoArgAction) input);
      case 13:
        Function1 function12 = (Function1) input;
        // Applies the input predicate to the stored subject and returns its result; a non-Boolean
        // result throws ClassCastException.
        return (Boolean) function12.invoke((PredicateSubject) this.target);
      case 14:
        DescriptorKind expected = (DescriptorKind) this.target;
        DescriptorKind actual = (DescriptorKind) input;
        TypeDescriptor.Parametrized type = DescriptorKind.parametrized;
        // The comparison is by identity, so only the very same kind instance matches.
        return Boolean.valueOf(actual == expected);
      case 15:
        // True when the referenced object is not equal, by TypeEquality.areEqual, to this video
        // view.
        return Boolean.valueOf(!TypeEquality.areEqual(((WeakReference) input).get(), (VideoView) this.target));
      case 16:
        if (input == null) {
          ((ReactHostOwner) this.target).getReactHost();
          throw null;
        }
        throw new ClassCastException();
      case 17:
        {
          AtomicInteger counter = ReactHostImpl.counter;
          ((ReactHostInspectorTarget) this.target)
              .recordFrameTimings((FrameTimingSequence) input);
          return Unit.INSTANCE;
        }
      case 18:
        {
          // Handles the finished instance-creation task. A faulted task goes to the background
          // executor as a HostRunnable of case 23. A null result is reported as an illegal state.
          // Otherwise the new context is resumed as the lifecycle requires.
          ReactHostImpl impl = (ReactHostImpl) this.target;
          TaskResult task = (TaskResult) input;
          AtomicInteger counter = ReactHostImpl.counter;
          if (task.isFaulted()) {
            impl.bgExecutor.execute(new HostRunnable(impl, 23, task));
            return Unit.INSTANCE;
          }
          Object result = task.getResult();
          if (result == null) {
            ErrorReporter.illegalState("Required value was null.");
            return null;
          }
          InstanceCreation creation = (InstanceCreation) result;
          ReactContext context = creation.context;
          boolean forceResume = creation.forceResume;
          LifecycleTracker lifecycle = impl.reactLifecycleStateManager;
          LifecycleState currentState = (LifecycleState) lifecycle.state;
          StateLogger logger = (StateLogger) lifecycle.logger;
          LifecycleState resumed = LifecycleState.RESUMED;
          // With forceResume and a state other than RESUMED, the context is resumed and the state
          // set to RESUMED.
          if (forceResume && currentState != resumed) {
            Activity activity = impl.getCurrentActivity();
            if ((LifecycleState) lifecycle.state != resumed) {
              logger.log("ReactContext.onHostResume()", null);
              context.onHostResume(activity);
              lifecycle.state = resumed;
            }
          } else {
            // Without forceResume, or when already resumed, the context gets onHostResume only if
            // the state already reads RESUMED, and the state is left unchanged.
            Activity activity = impl.getCurrentActivity();
            if ((LifecycleState) lifecycle.state == resumed) {
              logger.log("ReactContext.onHostResume()", null);
              context.onHostResume(activity);
            }
          }
          impl.bridgelessReactStateTracker.log("getOrCreateReactInstanceTask()", "Executing ReactInstanceEventListeners");
          // Any listener group that holds a handler throws through HashUtils.unexpectedItem, so
          // this returns Unit only when every group is empty.
          for (HostListener group : (CopyOnWriteArrayList<HostListener>) impl.reactInstanceEventListeners) {
            Iterator iterator = group.handlers.iterator();
            if (iterator.hasNext()) {
              throw HashUtils.unexpectedItem(iterator);
            }
          }
          return Unit.INSTANCE;
        }
      case 19:
        return SelectionDispatcher.dispatchSelection(
            (SelectionDispatcher) this.target, (OnSelectionListener) input);
      case 20:
        // Runs the stored action and returns its result.
        return ((NoArgAction) this.target).invoke();
      case 21:
        // Returns the view's current height as a float.
        return (float) ((HeightSource) this.target).getView().getHeight();
      case 22:
        {
          yj2ToIconSource:
          {
          }
          // The default icon leaves the header unchanged. A CustomIcon sets the back button icon
          // and applies it unless updates are suppressed. Any other source reaches
          // ThrowHelper.unreachable.
          IconSource buttonType = (IconSource) input;
          DefaultIcon defaultIcon = DefaultIcon.INSTANCE;
          if (buttonType.equals(defaultIcon)) {
            return Unit.INSTANCE;
          }
          if (!(buttonType instanceof CustomIcon)) {
            ThrowHelper.unreachable();
            return null;
          } else {
            HeaderConfigView headerConfig = (HeaderConfigView) this.target;
            headerConfig.setBackButtonIcon$react_native_screens_release(
                ((CustomIcon) buttonType).value);
            if (!headerConfig.updatesSuppressed) {
              headerConfig.applyChanges();
            }
            return Unit.INSTANCE;
          }
        }
      case 23:
        Drawable drawable2 = (Drawable) input;
        ((IconCallback) this.target).invoke(drawable2 == null ? NoIcon.INSTANCE : new DrawableIcon(drawable2));
        return Unit.INSTANCE;
      case 24:
        {
          ThemedHost host = (ThemedHost) this.target;
          // Mode 16 selects the light theme, 32 the dark one, and any other value the day-night
          // theme; the listener is told only after the theme is set.
          int mode = (Integer) input;
          ThemedDialog dialog = host.dialog;
          if (mode != 16) {
            if (mode != 32) {
              dialog.setTheme(R.style.Theme_Material3_DayNight_NoActionBar);
            } else {
              dialog.setTheme(R.style.Theme_Material3_Dark_NoActionBar);
            }
          } else {
            dialog.setTheme(R.style.Theme_Material3_Light_NoActionBar);
          }
          host.themeListener.onThemeApplied(dialog, host);
          return Unit.INSTANCE;
        }
      case 25:
        {
          // For the default icon, refresh runs only when the current icon is not the same instance
          // as the default. A CustomIcon value is stored before refresh runs. Any other source
          // reaches ThrowHelper.unreachable.
          IconSource buttonType2 = (IconSource) input;
          DefaultIcon defaultIcon2 = DefaultIcon.INSTANCE;
          if (buttonType2.equals(defaultIcon2)) {
            IconState iconState = (IconState) this.target;
            if (iconState.currentIcon() != iconState.defaultIcon) {
              ((IconState) this.target).refresh();
            }
            return Unit.INSTANCE;
          }
          if (!(buttonType2 instanceof CustomIcon)) {
            ThrowHelper.unreachable();
            return null;
          } else {
            ((IconState) this.target).customIcon = ((CustomIcon) buttonType2).value;
            ((IconState) this.target).refresh();
            return Unit.INSTANCE;
          }
        }
      case 26:
        // Same test as case 15, against the fullscreen activity.
        return Boolean.valueOf(!TypeEquality.areEqual(((WeakReference) input).get(), (FullscreenPlayerActivity) this.target));
      case 27:
        PlayerListener playerListener = (PlayerListener) this.target;
        WeakReference videoViewRef = (WeakReference) input;
        LockHolder[] playerProperties = VideoPlayer.g0;
        // True when the reference holds an object equal to this listener, the opposite sense of
        // cases 15 and 26.
        return Boolean.valueOf(TypeEquality.areEqual(videoViewRef.get(), playerListener));
      default:
        // Any case number not listed, including negatives and numbers above 27, ends here.
        return VideoView.c((PlayerViewOwner) this.target, (WeakReference) input);
    }
  }

  /**
   * The caller must pair caseId with a target of the type that case casts to.
   */
  public MultiCaseLambda(int caseId, Object target) {
    this.caseId = caseId;
    this.target = target;
  }
}
