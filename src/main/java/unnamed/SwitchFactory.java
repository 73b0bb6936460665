/*
 * Numbered factory whose invoke picks one of many unrelated products by kind. These include random
 * values, a background handler, a regex, key-code name maps, view manager spec maps, reflective
 * lookups and a native library load check. Kinds outside 0 to 26, including negatives, fall to the
 * library load. Both owner-taking constructors ignore their arguments and fix the kind at 8 and
 * 12.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.facebook.imageutils.BitmapUtil;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.soloader.SoLoader;
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;
import com.swmansion.worklets.networking.Networking;

import expo.modules.crypto.CryptoModule;
import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider;

import io.github.expo.modules.v2.types.TypeDescriptor;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;

public final class SwitchFactory implements NoArgAction {
    public final int kind;
    public SwitchFactory(int kind) {
        this.kind = kind;
    }

    public SwitchFactory(EmptyValueOwner owner, EmptyValueContext context) {
        kind = 8;
    }

    public SwitchFactory(FlagOwner owner) {
        kind = 12;
    }
    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                // Bound 2147418112 plus offset 65536 gives results from 65536 up to
                // Integer.MAX_VALUE, so values below 65536 never occur.
                return kotlin.random.PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default).nextInt(2147418112) + 65536;
            case 1:
                return new SecureRandom();
            case 2:
                return AndroidXNotificationsChannelsProvider.create();
            case 3: {
                // The thread is started and left running; nothing here quits its looper.
                HandlerThread thread = new HandlerThread("FrescoAnimationWorker");
                thread.start();
                return new Handler(thread.getLooper());
            }
            case 4: {
                BitmapUtil util = BitmapUtil.INSTANCE;
                // Pool that holds at most 12 instances.
                return new androidx.core.util.Pools.SimplePool<>(12);
            }
            case 5:
                // Matches a single hyphen, slash or space, so splitting "a-b/c d" gives four
                // parts.
                return Pattern.compile("[-/ ]");
            case 6: {
                TypeDescriptor.Simple descriptor = CryptoModule.BYTE_ARRAY_TYPE;
                return new SecureRandom();
            }
            case 7: {
                ModuleSpec debuggingOverlay = ModuleSpec.Companion.viewManagerSpec(new ViewManagerProvider(28));
                // One-entry map from the view name to its view manager spec, built from
                // ViewManagerProvider kind 28.
                return kotlin.collections.MapsKt.mapOf(new Pair("DebuggingOverlay", debuggingOverlay));
            }
            case 8:
                return EmptySingleton.INSTANCE;
            case 9: {
                Object modules;
                try {
                    ExpoModulesCompanion companion = ExpoModulesRegistry.Companion;
                    // Reflective no-argument construction; any exception is logged and null is
                    // returned instead.
                    modules = ExpoModulesRegistry.class.getConstructor().newInstance();
                    return (ExpoModule)modules;
                } catch (Exception e) {
                    Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e);
                    modules = null;
                }
                return (ExpoModule)modules;
            }
            case 10: {
                List list;
                try {
                    ExpoModulesCompanion companion = ExpoModulesRegistry.Companion;
                    // Invoking with a null target calls getPackageList as a static method, and its
                    // result is copied into a new list.
                    Method getPackageList = ExpoModulesRegistry.class.getMethod("getPackageList");
                    Object packages = getPackageList.invoke((Object)null);
                    list = kotlin.collections.CollectionsKt.toList((List)packages);
                } catch (Exception e) {
                    Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e);
                    // Any failure, including the method being absent, is logged and degrades to
                    // EmptyItemList instead of propagating.
                    list = EmptyItemList.INSTANCE;
                }
                return list;
            }
            case 11:
                return new SystemInfoFactory();
            case 12:
                return true;
            case 13:
                throw new IllegalStateException("CT type can't be obtain as KType");
            case 14: {
                // Maps key codes to position-style names: letters as KeyA to KeyZ and digits as
                // Digit0 to Digit9. Left and right modifiers are kept apart, and both 66 and 23
                // are named Enter.
                Pair[] pairs = new Pair[]{new Pair(29, "KeyA"), new Pair(30, "KeyB"), new Pair(31, "KeyC"), new Pair(32, "KeyD"), new Pair(33, "KeyE"),
                    new Pair(34, "KeyF"), new Pair(35, "KeyG"), new Pair(36, "KeyH"), new Pair(37, "KeyI"), new Pair(38, "KeyJ"),
                    new Pair(39, "KeyK"), new Pair(40, "KeyL"), new Pair(41, "KeyM"), new Pair(42, "KeyN"), new Pair(43, "KeyO"), new Pair(44, "KeyP"),
                    new Pair(45, "KeyQ"), new Pair(46, "KeyR"), new Pair(47, "KeyS"), new Pair(48, "KeyT"), new Pair(49, "KeyU"),
                    new Pair(50, "KeyV"), new Pair(51, "KeyW"), new Pair(52, "KeyX"), new Pair(53, "KeyY"), new Pair(54, "KeyZ"),
                    new Pair(7, "Digit0"), new Pair(8, "Digit1"), new Pair(9, "Digit2"), new Pair(10, "Digit3"),
                    new Pair(11, "Digit4"), new Pair(12, "Digit5"), new Pair(13, "Digit6"), new Pair(14, "Digit7"), new Pair(15, "Digit8"),
                    new Pair(16, "Digit9"), new Pair(66, "Enter"), new Pair(62, "Space"),
                    new Pair(61, "Tab"), new Pair(67, "Backspace"),
                    new Pair(111, "Escape"), new Pair(59, "ShiftLeft"),
                    new Pair(60, "ShiftRight"), new Pair(113, "ControlLeft"),
                    new Pair(114, "ControlRight"), new Pair(57, "AltLeft"), new Pair(58, "AltRight"),
                    new Pair(117, "MetaLeft"), new Pair(118, "MetaRight"),
                    new Pair(19, "ArrowUp"), new Pair(20, "ArrowDown"), new Pair(21, "ArrowLeft"),
                    new Pair(22, "ArrowRight"), new Pair(23, "Enter")};
                return kotlin.collections.MapsKt.mapOf(pairs);
            }
            case 15: {
                // Key codes mapped to key values rather than positions. Left and right modifiers
                // share one name, 62 becomes a single space, and letters and digits are absent.
                Pair[] pairs = new Pair[]{new Pair(66, "Enter"), new Pair(23, "Enter"),
                    new Pair(62, " "), new Pair(61, "Tab"), new Pair(67, "Backspace"),
                    new Pair(111, "Escape"), new Pair(59, "Shift"), new Pair(60, "Shift"),
                    new Pair(113, "Control"), new Pair(114, "Control"),
                    new Pair(57, "Alt"), new Pair(58, "Alt"), new Pair(117, "Meta"),
                    new Pair(118, "Meta"), new Pair(19, "ArrowUp"),
                    new Pair(20, "ArrowDown"), new Pair(21, "ArrowLeft"), new Pair(22, "ArrowRight")};
                return kotlin.collections.MapsKt.mapOf(pairs);
            }
            case 16:
                return Unit.INSTANCE;
            case 17:
                Method delaySetter;
                try {
                    // getMethod matches parameter types exactly, so only a setter declared with a
                    // Boolean object parameter is found; otherwise null is returned.
                    delaySetter = ChildPressedStateView.class.getMethod("setHasChildPressedStateDelay", Boolean.class);
                } catch (ReflectiveOperationException e) {
                    delaySetter = null;
                }
                return delaySetter;
            case 18:
                return Networking.create();
            case 19:
                return EmptySingleton.INSTANCE;
            case 20: {
                Pair[] pairs = new Pair[3];
                // Three view manager specs keyed by view name, each backed by GestureSpecFactory
                // kinds 21, 22 and 23.
                pairs[0] = new Pair("RNGestureHandlerRootView", ModuleSpec.Companion.viewManagerSpec(new GestureSpecFactory(21)));
                pairs[1] = new Pair("RNGestureHandlerButton", ModuleSpec.Companion.viewManagerSpec(new GestureSpecFactory(22)));
                pairs[2] = new Pair("RNGestureHandlerDetector", ModuleSpec.Companion.viewManagerSpec(new GestureSpecFactory(23)));
                return kotlin.collections.MapsKt.mapOf(pairs);
            }
            case 21: {
                Object defaultDispatcher = DispatcherHolder.DEFAULT;
                // Scope bound to the main dispatcher.
                return CoroutineActiveCheck.createScope(kotlinx.coroutines.Dispatchers.getMain());
            }
            case 22:
                return new NoopLayoutHelper();
            case 23: {
                // Stays -1 below API 29 or when the property read fails in any way.
                int textureMaxSizeBytes = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // SystemProperties is reached by reflection, and the property defaults to
                        // 100 MiB when unset.
                        Method getInt = Class.forName("android.os.SystemProperties").getMethod("getInt", String.class, Integer.TYPE);
                        getInt.setAccessible(true);
                        Object invoke = getInt.invoke((Object)null, new Object[]{"ro.hwui.max_texture_allocation_size", 100 * 1024 * 1024});
                        textureMaxSizeBytes = (int)invoke;
                        // Clamped to at least 100 MiB: a property of 50 MiB yields 104857600,
                        // while 200 MiB is returned as is.
                        if (textureMaxSizeBytes < 100 * 1024 * 1024) {
                            textureMaxSizeBytes = 100 * 1024 * 1024;
                        }
                    } catch (Throwable e) {
                    }
                }
                return textureMaxSizeBytes;
            }
            case 24: {
                Object layoutHelper = ScreenDummyLayoutHelper.instance;
                // Returns a fixed message string for the caller to report.
                return "[RNScreens] ReactContext missing in onHostResume! This should not happen.";
            }
            case 25:
                throw new IllegalStateException("Star projection doesn't have type");
            case 26:
                // Boxed as Boolean; true only when called on the UI thread.
                return UiThreadUtil.isOnUiThread();
            default:
                Object loadResult;
                try {
                    // Yields true when loadLibrary completes without throwing, whatever it
                    // returns. Any Throwable, including a linkage error, is caught and turned into
                    // false.
                    loadResult = SoLoader.loadLibrary("expo-modules-worklets");
                } catch (Throwable e) {
                    loadResult = new FailureResult(e);
                }
                return !(loadResult instanceof FailureResult);
        }
    }
}
