/*
 * Collects unrelated static helpers: reference and character equality, and precondition checks
 * that build their messages with MediaUtils.lenientFormat only on failure. It also covers cached
 * display metrics, right-to-left detection, React Native shadow parsing, wakeful service start and
 * completion, coroutine scopes, Kotlin type unwrapping and native library error classification.
 * Two pieces of static state are shared. displayMetrics is filled by initDisplayMetrics before
 * getDisplayMetrics2 can return it. wakeHelper is created by ensureWakeHelper and used under lock
 * by startWakefulService and completeWakefulIntent, which pair up per intent. The instance methods
 * are overridable view drag and init callbacks for subclasses.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import app.lorvilix.app.R;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.JSApplicationCausedNativeException;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.view.ViewCompat;
import androidx.media3.common.MimeTypes;

import com.google.common.collect.ImmutableList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class CoroutineActiveCheck {
    /**
     * Created once by ensureWakeHelper. startWakefulService acquires it and completeWakefulIntent
     * releases it, both while holding lock.
     */
    public static WakeLockHolder wakeHelper;
    /**
     * Null until initDisplayMetrics runs; getDisplayMetrics2 reads it.
     */
    public static DisplayMetrics displayMetrics;
    /**
     * Fixed lists of accepted option strings, one array per option.
     */
    public static final java.lang.String[] localeMatcherOptions;
    public static final java.lang.String[] sensitivityOptions;
    public static final java.lang.String[] caseFirstOptions;
    public static final java.lang.String[] usageOptions;
    public static final OwnerMarker noOwner;
    /**
     * Guards wakeHelper and the wakeful flag on intents across startWakefulService and
     * completeWakefulIntent.
     */
    public static final java.lang.Object lock;
    static {
    localeMatcherOptions = new String[]{"best fit", "lookup"};
    sensitivityOptions = new String[]{"base", "accent", "case", "variant"};
    caseFirstOptions = new String[]{"upper", "lower", "false"};
    usageOptions = new String[]{"sort", "search"};
    noOwner = new OwnerMarker("NO_OWNER", 2);
    lock = new Object();
    }

    /**
     * Identical references, including two nulls, are equal. Otherwise a null first argument gives
     * false and equals decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    /**
     * With ignoreCase, both characters are folded to upper case. If those differ, the upper-case
     * forms are folded back to lower case, which catches letters whose upper-case mappings differ
     * but share a lower-case form. Without ignoreCase only exact matches pass.
     */
    public static boolean charsEqual(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    // 0: no usable decoder info, 1: performance points known but none covers, 2: covered
    public static int getVideoDecoderSupport(boolean flag) {
        // Gathers decoders for the normalized "video/avc" type, followed by any for the fallback
        // type from CodecSelector.getFallbackMime. Codecs without video capabilities or without
        // performance points are skipped. The first codec that lists points decides the answer: 2
        // if one of its points covers PerformancePoints.current(), 1 otherwise. No such codec, a
        // null mime or a DecoderQueryException gives 0.
        try {
            CodecQueryBuilder builder = new CodecQueryBuilder();
            builder.codecName = MimeTypes.normalizeMimeType("video/avc");
            DecoderQuery decoderQuery = new DecoderQuery(builder);
            String mime = decoderQuery.mime;
            if (mime != null) {
                List decoders = CodecSelector.getDecoders(mime, flag, false);
                String fallbackMime = CodecSelector.getFallbackMime(decoderQuery);
                List list = fallbackMime == null ? ImmutableList.of() : CodecSelector.getDecoders(fallbackMime, flag, false);
                ImmutableList.Builder listBuilder = ImmutableList.builder();
                listBuilder.addAll(decoders);
                listBuilder.addAll(list);
                ImmutableList codecs = listBuilder.build();
                for (int i = 0; i < codecs.size(); i++) {
                    MediaCodecInfo.VideoCapabilities videoCapabilities = ((CodecInfo) codecs.get(i)).codec.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            PerformancePoints.prepare();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint current = PerformancePoints.current();
                            for (int j = 0; j < supportedPerformancePoints.size(); j++) {
                                if (supportedPerformancePoints.get(j).covers(current)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (DecoderQueryException ignored) {
            // treated as no decoder information
        }
        return 0;
    }

    /**
     * Returns the inner type for a DelegatingType and null for every other input, including null.
     */
    public static final KotlinTypeNode unwrapDelegate(KotlinTypeNode kotlinType) {
        if (kotlinType instanceof DelegatingType) {
            return ((DelegatingType) kotlinType).getInner();
        }
        return null;
    }

    /**
     * A stored byte array is returned as a fresh copy, so callers cannot change the stored bytes.
     * A missing key and a stored null both yield defaultValue.
     */
    public static final Object getOrDefault(MutablePrefs preferenceStore, PrefKey preferenceKey, Serializable defaultValue) {
        Object obj = preferenceStore.values.get(preferenceKey);
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            obj = Arrays.copyOf(bArr, bArr.length);
        }
        if (obj == null) {
            return defaultValue;
        }
        return obj;
    }

    /**
     * Fails with IllegalStateException when neither init method has run.
     */
    public static final DisplayMetrics getDisplayMetrics2() {
        // Returns the metrics cached by initDisplayMetrics. With none cached, the message goes to
        // IllegalStateLogger.warn and null is returned if that call returns.
        DisplayMetrics metrics = displayMetrics;
        if (metrics != null) {
            return metrics;
        }
        IllegalStateLogger.warn("DisplayMetricsHolder must be initialized with initDisplayMetricsIfNotInitialized or initDisplayMetrics");
        return null;
    }

    /**
     * Strips one delegating layer from the annotation source before wrapping. A non-delegating
     * source becomes null, so defaultType comes back with only its own delegating layers removed.
     */
    public static final UnwrappedTypeNode withAnnotations(UnwrappedTypeNode defaultType, KotlinTypeNode annotations) {
        return wrapWithAnnotations(defaultType, unwrapDelegate(annotations));
    }

    public static final void initDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
        // Works on a copy of the resource metrics, so the resource object itself is not changed
        // and a failed real-size query still leaves the resource values.
        DisplayMetrics displayMetrics3 = new DisplayMetrics();
        displayMetrics3.setTo(displayMetrics2);
        try {
            // getRealMetrics reports the full display size. Any exception here, such as a missing
            // window service, is ignored and keeps the copied resource values.
            Object systemService = context.getSystemService("window");
            ((WindowManager) systemService).getDefaultDisplay().getRealMetrics(displayMetrics3);
        } catch (Exception unused) {
        }
        // scaledDensity is restored from the resources so the configured text scale survives the
        // real-metrics overwrite.
        displayMetrics3.scaledDensity = displayMetrics2.scaledDensity;
        // The static field is assigned only after the copy is fully filled.
        displayMetrics = displayMetrics3;
    }

    /**
     * Computes the metrics only while none are cached. Later calls keep the first result even if
     * the context or configuration changes.
     */
    public static final void initDisplayMetricsIfNeeded(Context context) {
        if (displayMetrics == null) {
            initDisplayMetrics(context);
        }
    }

    /**
     * A scope with no Job in its context counts as active.
     */
    public static final boolean isActive(CoroutineScope coroutineScope) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        return job != null ? job.isActive() : true;
    }

    /**
     * Right-to-left first requires the tested application flag bit. After that, any one of three
     * sources is enough: the forceRTL preference, or the FORCE_RTL_FOR_TESTING property equal to
     * "true" in any case, or the allowRTL preference (true when absent) together with a
     * right-to-left direction for the first configured locale.
     */
    public static boolean isRtl(Context context) {
        boolean z = false;
        if ((context.getApplicationInfo().flags & 4194304) != 0 && (context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_forceRTL", false) || StringsKt.equals(System.getProperty("FORCE_RTL_FOR_TESTING", "false"), "true", true) || (context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_allowRTL", true) && TextUtils.getLayoutDirectionFromLocale(context.getResources().getConfiguration().getLocales().get(0)) == 1))) {
            z = true;
        }
        return z;
    }

    /**
     * isSpaceChar adds Unicode space separators such as the no-break space, which
     * Character.isWhitespace excludes.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Returns null unless both offsets are present. color may be a number, used as the int color,
     * or a map resolved by ColorPropConverter with the context; any other type throws. Missing
     * blurRadius, spreadDistance and inset stay null in the TextShadow.
     */
    public static TextShadow parseShadow(Context context, ReadableMap readableMap) {
        if (readableMap == null || !readableMap.hasKey("offsetX") || !readableMap.hasKey("offsetY")) {
            return null;
        }
        float f = (float) readableMap.getDouble("offsetX");
        float f2 = (float) readableMap.getDouble("offsetY");
        Integer num;
        if (readableMap.hasKey("color")) {
            ReadableType type = readableMap.getType("color");
            switch (type) {
                case Number:
                    num = readableMap.getInt("color");
                    break;
                case Map:
                    num = ColorPropConverter.getColor(readableMap.getMap("color"), context);
                    break;
                default:
                    throw new JSApplicationCausedNativeException("Unsupported color type " + type);
            }
        } else {
            num = null;
        }
        return new TextShadow(f, f2, num, readableMap.hasKey("blurRadius") ? Float.valueOf((float) readableMap.getDouble("blurRadius")) : null, readableMap.hasKey("spreadDistance") ? Float.valueOf((float) readableMap.getDouble("spreadDistance")) : null, readableMap.hasKey("inset") ? Boolean.valueOf(readableMap.getBoolean("inset")) : null);
    }

    /**
     * Copies the reader in 8192-char chunks until read returns a negative count. The reader is
     * left open.
     */
    public static final String readToString(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        for (int read = reader.read(cArr); read >= 0; read = reader.read(cArr)) {
            stringWriter.write(cArr, 0, read);
        }
        return stringWriter.toString();
    }

    /**
     * Does nothing when a delegate is already installed, or when none of the listed accessibility,
     * role or test-id tags is set. Otherwise it installs AccessibilityDelegateImpl with the given
     * mode and flag.
     */
    public static void setAccessibilityDelegate(int mode, View view, boolean z) {
        if (ViewCompat.getAccessibilityDelegate(view) != null) {
            return;
        }
        if (view.getTag(R.id.accessibility_role) == null && view.getTag(R.id.accessibility_state) == null
                && view.getTag(R.id.accessibility_actions) == null && view.getTag(R.id.react_test_id) == null
                && view.getTag(R.id.accessibility_collection_item) == null
                && view.getTag(R.id.accessibility_links) == null && view.getTag(R.id.role) == null) {
            return;
        }
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateImpl(mode, view, z));
    }

    /**
     * A context without a Job gets a SupervisorJob, so the scope can be cancelled and one failing
     * child does not cancel the others. A context that already has a Job is used unchanged.
     */
    public static final CoroutineContextHolder createScope(CoroutineContext upstreamFlow) {
        return new CoroutineContextHolder(upstreamFlow.get(Job.Key) == null ? upstreamFlow.plus(SupervisorKt.SupervisorJob(null)) : upstreamFlow);
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        // The flag check, marking, start and acquire all run under lock, as completeWakefulIntent
        // does, so two calls cannot interleave their flag tests and wake lock changes.
        synchronized (lock) {
            ensureWakeHelper(context);
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName startService = context.startService(intent);
            if (startService == null) {
                return null;
            }
            // Acquires only for intents not already carrying the flag, so restarting a marked
            // intent does not acquire twice. When startService returns null nothing is acquired,
            // but the flag stays set on the intent.
            if (!booleanExtra) {
                wakeHelper.acquire();
            }
            return startService;
        }
    }

    /**
     * Picks the message for a failed bound check, testing for a negative index first. For example,
     * (5, 3, "index") gives "index (5) must not be greater than size (3)". A negative size goes to
     * Arguments.reject, and null is returned if that call returns.
     */
    public static String badIndexMessage(int i, int i2, String str) {
        if (i < 0) {
            return MediaUtils.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return MediaUtils.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        Arguments.reject(StringConcat.withInt(i2, "negative size: "));
        return null;
    }

    public static QualifiedName createModuleRegistry(Name holder) {
        // requireNonNull throws NullPointerException when asString returns null.
        return new QualifiedName(Objects.requireNonNull(holder.asString()));
    }

    /**
     * Cancels the scope's Job with the given cause. A scope without a Job is reported through
     * ThrowHelper.failWith instead.
     */
    public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
            return;
        }
        ThrowHelper.failWith("Scope cannot be cancelled because it does not have a job: ", coroutineScope);
    }

    /**
     * Does not take lock itself; startWakefulService calls it while holding lock. The new holder
     * is marked active under the holder's own lock.
     */
    public static void ensureWakeHelper(Context context) {
        if (wakeHelper == null) {
            WakeLockHolder helper = new WakeLockHolder(context, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeHelper = helper;
            synchronized (helper.lock) {
                helper.active = true;
            }
        }
    }

    public static final UnwrappedTypeNode wrapWithAnnotations(UnwrappedTypeNode defaultType, KotlinTypeNode kotlinType) {
        // All delegating layers are peeled off recursively first. A null annotation type, or one
        // equal to the peeled type, returns the peeled type unchanged. Otherwise simple and
        // flexible types each get their own annotated wrapper.
        if (defaultType instanceof DelegatingType) {
            return wrapWithAnnotations(((DelegatingType) defaultType).getDelegateType(), kotlinType);
        }
        if (kotlinType == null || kotlinType.equals(defaultType)) {
            return defaultType;
        }
        if (defaultType instanceof SimpleTypeNode) {
            return new SimpleAnnotatedType((SimpleTypeNode) defaultType, kotlinType);
        }
        if (defaultType instanceof FlexibleTypeNode) {
            return new FlexibleAnnotatedType((FlexibleTypeNode) defaultType, kotlinType);
        }
        ThrowHelper.unreachable();
        return null;
    }

    /**
     * Each checkArgument overload formats its message with lenientFormat only when the condition
     * is false, so passing checks do no string work; failures go to Arguments.reject.
     */
    public static void checkArgument(String str, int i, int i2, boolean z) {
        if (!z) {
            Arguments.reject(MediaUtils.lenientFormat(str, Integer.valueOf(i), Integer.valueOf(i2)));
        }
    }

    public static void checkArgument(String str, int i, boolean z) {
        if (!z) {
            Arguments.reject(MediaUtils.lenientFormat(str, Integer.valueOf(i)));
        }
    }

    public static void checkArgument(String str, boolean z) {
        if (!z) {
            Arguments.reject(str);
        }
    }

    /**
     * This overload carries no message and reports through IllegalStateLogger.reportFailure
     * instead of Arguments.reject.
     */
    public static void checkArgument(boolean z) {
        if (!z) {
            IllegalStateLogger.reportFailure();
        }
    }

    public static void checkArgument(boolean z, String str, long j) {
        if (!z) {
            Arguments.reject(MediaUtils.lenientFormat(str, Long.valueOf(j)));
        }
    }

    public static void checkArgument(boolean z, String str, long j, long j2) {
        if (!z) {
            Arguments.reject(MediaUtils.lenientFormat(str, Long.valueOf(j), Long.valueOf(j2)));
        }
    }

    public static void checkArgument(boolean z, String str, Object obj) {
        if (!z) {
            Arguments.reject(MediaUtils.lenientFormat(str, obj));
        }
    }

    public static void checkArgument(boolean z, String str, Object obj, Comparable comparable) {
        if (!z) {
            Arguments.reject(MediaUtils.lenientFormat(str, obj, comparable));
        }
    }

    /**
     * Valid indices satisfy 0 <= i < i2, and a negative index is reported before a negative size.
     * For example, (3, 3) throws "index (3) must be less than size (3)", and (-1, 3) throws "index
     * (-1) must not be negative".
     */
    public static void checkElementIndex(int i, int i2) {
        String lenientFormat;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                lenientFormat = MediaUtils.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else if (i2 < 0) {
                Arguments.reject(StringConcat.withInt(i2, "negative size: "));
                return;
            } else {
                lenientFormat = MediaUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(lenientFormat);
        }
    }

    public static void checkNotNull(Object nonNullValue) {
        // Calling getClass throws NullPointerException for null without building a message.
        nonNullValue.getClass();
    }

    public static void checkNotNullWithMessage(String str, Object obj) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Unlike checkElementIndex, an index equal to the size passes, since a position may sit just
     * past the last element. Size 3 accepts 3 and rejects 4.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(badIndexMessage(i, i2, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names an out-of-range start index first, then
     * an out-of-range end index, and otherwise the inverted pair. For example, (2, 1, 5) gives
     * "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String str;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                str = badIndexMessage(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                str = badIndexMessage(i2, i3, "end index");
            } else {
                str = MediaUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    public static void checkRadix(int i) {
        boolean inRange = false;
        // Accepts radixes 2 through 36 inclusive: 36 passes, while 37 is reported together with
        // the range 2..36.
        if (2 <= i && i < 37) {
            inRange = true;
        }
        if (!inRange) {
            ErrorHelper.illegalArgument("radix " + i + " was not in valid range ", new IntRange(2, 36));
        }
    }

    /**
     * Unlike checkState(boolean), the failure carries the message.
     */
    public static void checkState(String str, boolean z) {
        if (!z) {
            IllegalStateLogger.warn(str);
        }
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    public static void completeWakefulIntent(Intent intent) {
        // Only intents carrying the wakeful flag release, and the flag is cleared first, so
        // completing the same intent twice releases once. Before any helper exists, nothing
        // happens.
        synchronized (lock) {
            if (wakeHelper != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeHelper.release();
            }
        }
    }

    /**
     * Walks type constructors, recording each in hashSet and returning null on a repeat, so cyclic
     * types end. A constructor with a descriptor recurses into that descriptor's type. Without
     * one, a constructor for which TypeUtils.isDynamicType holds recurses through its simple type,
     * and any other input is returned as is.
     */
    public static final TypeRef findRecursiveType(TypeRef typeMarker, HashSet hashSet) {
        TypeContextImpl typeContextImpl = TypeContextImpl.getInstance();
        TypeConstructorNode boundsKey = typeContextImpl.typeConstructorOf(typeMarker);
        if (!hashSet.add(boundsKey)) {
            return null;
        }
        IndexedDescriptor descriptor = TypeUtils.getDescriptor(boundsKey);
        if (descriptor == null) {
            if (TypeUtils.isDynamicType(boundsKey)) {
                SimpleTypeNode simpleType;
                if (typeMarker instanceof KotlinTypeNode) {
                    simpleType = TypeUtils.toSimpleType((KotlinTypeNode) typeMarker);
                } else {
                    StringBuilder m = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(typeMarker).append(", ");
                    Arguments.reject(m.append(Reflection.getOrCreateKotlinClass(typeMarker.getClass())).toString());
                    simpleType = null;
                }
                if (simpleType == null) {
                    return null;
                }
                TypeRef findRecursiveType = findRecursiveType(simpleType, hashSet);
                if (findRecursiveType == null) {
                    return null;
                }
                if (!TypeUtils.isMarkedNullable(typeMarker)) {
                    return findRecursiveType;
                }
                // Carries the original's nullability onto the recursive result, unless the result
                // is already nullable or is a not-null wrapper for which isNothingLike holds.
                if (!TypeUtils.isMarkedNullable(findRecursiveType) && (!(findRecursiveType instanceof NotNullWrapper) || !TypeUtils.isNothingLike((NotNullWrapper) findRecursiveType))) {
                    typeMarker = typeContextImpl.makeNullable(findRecursiveType);
                }
            }
            return typeMarker;
        }
        KotlinTypeNode kotlinType = TypeUtils.toKotlinType(descriptor);
        TypeRef findRecursiveType2 = findRecursiveType(kotlinType, hashSet);
        if (findRecursiveType2 == null) {
            return null;
        }
        // z is true when the descriptor's type has a constructor for which isDynamicType holds, or
        // is a not-null wrapper for which isNothingLike holds. Only then, with a nullable original
        // and an isNothingLike result, is the descriptor's type itself made nullable.
        boolean z = TypeUtils.isDynamicType(typeContextImpl.typeConstructorOf(kotlinType)) || ((kotlinType instanceof NotNullWrapper) && TypeUtils.isNothingLike((NotNullWrapper) kotlinType));
        if ((findRecursiveType2 instanceof NotNullWrapper) && TypeUtils.isNothingLike((NotNullWrapper) findRecursiveType2) && TypeUtils.isMarkedNullable(typeMarker) && z) {
            return typeContextImpl.makeNullable(kotlinType);
        }
        // Otherwise a nullable original makes a non-nullable result nullable; any other result is
        // returned unchanged.
        if (!TypeUtils.isMarkedNullable(findRecursiveType2) && TypeUtils.isNullableType(typeMarker)) {
            return typeContextImpl.makeNullable(findRecursiveType2);
        }
        return findRecursiveType2;
    }

    public static LibraryLoadError createLoadError(String str, UnsatisfiedLinkError unsatisfiedLinkError) {
        LibraryLoadError libraryLoadError;
        // An error message mentioning "ELF" marks the library file as corrupted. Otherwise
        // non-ASCII characters in the name mark the name as corrupted, and anything else gives a
        // plain LibraryLoadError.
        if (unsatisfiedLinkError.getMessage() == null || !unsatisfiedLinkError.getMessage().contains("ELF")) {
            Matcher matcher = Pattern.compile("\\P{ASCII}+").matcher(str);
            if (matcher.find()) {
                Log.w("SoLoader", "Library name is corrupted, contains non-ASCII characters " + matcher.group());
                Log.w("SoLoader", "Corrupted lib name detected");
                libraryLoadError = new CorruptedLibraryError(str, "corrupted lib name: " + unsatisfiedLinkError.toString());
            } else {
                libraryLoadError = new LibraryLoadError(str, unsatisfiedLinkError.toString());
            }
        } else {
            Log.w("SoLoader", "Corrupted lib file detected");
            libraryLoadError = new CorruptedLibraryError(str, unsatisfiedLinkError.toString());
        }
        // The original UnsatisfiedLinkError is kept as the cause in all three cases.
        libraryLoadError.initCause(unsatisfiedLinkError);
        return libraryLoadError;
    }

    /**
     * The proxy implements only cls, uses cls's class loader, and routes every call to
     * ProxyInvocationHandler together with the map, the list and both holders.
     */
    public static final Object createProxy(Class cls, Map map, List list) {
        ValueHolder mapValueHolder = new ValueHolder(new MapSupplier(3, map));
        ValueHolder classValueHolder = new ValueHolder(new ProxyFactory(cls, map, 1, false));
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ProxyInvocationHandler(cls, map, classValueHolder, mapValueHolder, list));
    }

    /**
     * Default callbacks for subclasses: any view may be captured, child order and horizontal drag
     * range default to 0, and the event and init hooks do nothing.
     */
    public boolean canCaptureView(ViewInfo viewInfo) {
        return true;
    }

    public int getOrderedChildIndex(View view) {
        return 0;
    }

    public int getViewHorizontalDragRange() {
        return 0;
    }

    public void onEdgeTouched(int i, int i2) {
    }

    public void onEdgeDragEnded() {
    }

    public void onViewCaptured(View view, int i) {
    }

    public void onInit(Context context, com.bumptech.glide.Glide aVar, com.bumptech.glide.Registry initCallback) {
    }

    /**
     * Subclasses must supply drag state, position, release, label and capture handling, plus both
     * clamping rules.
     */
    public abstract void onViewDragStateChanged(int i);

    public abstract void onViewPositionChanged(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f, float f2);

    public abstract void onLabelChanged(String str);

    public abstract boolean tryCaptureView(View view, int i);

    public abstract int clampViewPositionHorizontal(View view, int i);

    public abstract int clampViewPositionVertical(View view, int i);
}
