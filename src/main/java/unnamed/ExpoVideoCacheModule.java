/*
 * Bundles several unrelated roles into one class that shares five untyped Object slots; each
 * constructor fills those slots with the types that its matching methods later cast them back to.
 * The React-context constructor builds a media3 SimpleCache with a least-recently-used evictor in
 * a persisted directory, and setCacheSize releases and rebuilds it. The no-argument constructor
 * starts an HTTP request builder: its setters fill the slots and build assembles them into an
 * HttpRequest. The other constructors serve a property map with setter callbacks, timed-text cue
 * lookup by sorted event times, pooled bitmap decoding, image picker intent lists and browser
 * connection info.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.facebook.imagepipeline.platform.PreverificationHelper;
import com.facebook.react.bridge.ReactApplicationContext;

import androidx.media3.common.util.Util;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

public class ExpoVideoCacheModule implements SubtitleSource {

    public static final byte[] EOI_TAIL = new byte[]{-1, -39};
    /**
     * The meaning of each slot depends on the constructor used. For example, target is a
     * WeakReference to the React context in the cache role, a RequestUrl after setUrl, a
     * LinkedHashMap of property values, or the TimedTextNode root for cues.
     */
    public Object target;
    public Object database;
    public Object store;
    public Object config;
    public Object cache;

    public ExpoVideoCacheModule(ReactApplicationContext reactContext) {
        // A weak reference lets getCacheDirectory detect that the context has been collected
        // instead of keeping it alive.
        this.target = new WeakReference<>(reactContext);
        CacheDatabaseHelper databaseHelper = new CacheDatabaseHelper(reactContext.getApplicationContext(), "exoplayer_internal.db", null, 1);
        this.database = databaseHelper;
        SharedPreferences dataSpec = reactContext.getSharedPreferences("ExpoVideoCache", 0);
        this.store = dataSpec;
        // setCacheSize writes to the same "cacheSize" key, so a size chosen there is read back
        // here on the next construction.
        this.config = new LeastRecentlyUsedCacheEvictor(dataSpec.getLong("cacheSize", 1024 * 1024 * 1024)); // 1GB default
        // This must come after target and store are set, because getCacheDirectory reads the
        // preferences from store and the context from target.
        this.cache = new SimpleCache(getCacheDirectory(), (LeastRecentlyUsedCacheEvictor) this.config, databaseHelper);
    }

    public void setUrl(@androidx.annotation.NonNull String url) {
        if (StringMatching.startsWith(url, "ws:", true)) {
            url = "http:" + url.substring("ws:".length());
        } else if (StringMatching.startsWith(url, "wss:", true)) {
            url = "https:" + url.substring("wss:".length());
        }

        // The URL is parsed with no base, and the result replaces whatever target held, so build
        // reads it from there.
        RequestUrlBuilder builder = new RequestUrlBuilder(0);
        builder.parse(null, url);
        this.target = builder.build();
    }

    public void setMethod(@androidx.annotation.NonNull String method, @androidx.annotation.Nullable RequestBody body) {
        // An empty method is rejected. Without a body, POST, PUT, PATCH, PROPPATCH and REPORT are
        // rejected while "GET" passes; with a body, HttpMethods.permitsBody decides.
        if (method.length() > 0) {
            if (body == null) {
                if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") ||
                        method.equals("PROPPATCH") || method.equals("REPORT")) {
                    Arguments.reject("method " + method + " must have a request body.");
                    return;
                }
            } else {
                if (!HttpMethods.permitsBody(method)) {
                    Arguments.reject("method " + method + " must not have a request body.");
                    return;
                }
            }
        } else {
            Arguments.rejectEmpty("method.isEmpty() == true");
            return;
        }

        // The method and body are stored only after every check above has passed, because each
        // rejection returns first.
        this.database = method;
        this.config = body;
    }

    /** Replaces every header with this name by a single validated one. */
    public void setHeader(@androidx.annotation.NonNull String name, @androidx.annotation.NonNull String value) {
        HeaderListBuilder headers = (HeaderListBuilder) this.store;
        HeaderValidation.checkName(name);
        HeaderValidation.checkValue(value, name);
        // The old values are removed before the new one is added, so exactly one header with this
        // name remains.
        headers.removeAll(name);
        headers.addRaw(name, value);
    }

    /**
     * Appends without removing anything, so several headers with the same name can coexist, unlike
     * setHeader.
     */
    public void addHeader(@androidx.annotation.NonNull String name, @androidx.annotation.NonNull String value) {
        ((HeaderListBuilder) this.store).add(name, value);
    }

    public HttpRequest build() {
        RequestUrl url = (RequestUrl) this.target;
        // Without a URL from setUrl there is nothing to send, so this path falls through to
        // illegalState.
        if (url != null) {
            String method = (String) this.database;
            RequestHeaders headers = ((HeaderListBuilder) this.store).build();
            RequestBody body = (RequestBody) this.config;
            Map tags = (LinkedHashMap) this.cache;
            byte[] emptyBytes = ByteArrays.EMPTY_BYTES;
            Map immutableTags;
            // The tags are copied into an unmodifiable map, so later addTag calls do not change a
            // request that was already built. No tags gives the shared empty map.
            if (tags.isEmpty()) {
                immutableTags = EmptyMaps.EMPTY;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return new HttpRequest(url, method, headers, body, immutableTags);
        }
        ErrorReporter.illegalState("url == null");
        return null;
    }

    public void setProperty(@androidx.annotation.NonNull String name, @androidx.annotation.Nullable Object value) {
        NullValue nullValue = PropertyDefaults.NULL_VALUE;
        ((LinkedHashMap) this.target).put(name, value);
        PropertySetter staticSetter = (PropertySetter) ((Map) this.store).get(name);
        if (staticSetter != null) {
            // A null value is handed to setters as the NULL_VALUE sentinel rather than as null.
            staticSetter.set(null, value != null ? value : nullValue);
        }

        PropertySetter dynamicSetter = (PropertySetter) ((Map) this.config).get(name);
        if (dynamicSetter != null) {
            dynamicSetter.set(null, value != null ? value : nullValue);
        }

    }

    public void setCacheControl(@androidx.annotation.NonNull CachePolicy cacheControl) {
        String value = cacheControl.toString();
        // An empty policy string clears the header. Otherwise setHeader keeps a single
        // Cache-Control value.
        if (value.length() == 0) {
            ((HeaderListBuilder) this.store).removeAll("Cache-Control");
        } else {
            this.setHeader("Cache-Control", value);
        }
    }

    public void addTag(@androidx.annotation.Nullable Integer tag) {
        // An empty tag map is swapped for a fresh LinkedHashMap before the put below.
        if (((LinkedHashMap) this.cache).isEmpty()) {
            this.cache = new LinkedHashMap();
        }

        Map tags = (LinkedHashMap) this.cache;
        // Object.class.cast accepts null, so the requireNonNull call on the next line is what
        // rejects a null tag.
        Object value = Object.class.cast(tag);
        Objects.requireNonNull(value);
        // Every tag is stored under the Object.class key, so each call overwrites the previous
        // tag.
        tags.put(Object.class, value);
    }

    public File getCacheDirectory() {
        SharedPreferences prefs = (SharedPreferences) this.store;
        String cacheDirName = prefs.getString("cacheDir", null);
        // The directory name is a random UUID made on first use and stored with a synchronous
        // commit, so later calls and later launches reuse the same folder.
        if (cacheDirName == null) {
            cacheDirName = UUID.randomUUID().toString();
            prefs.edit().putString("cacheDir", cacheDirName).commit();
        }
        Context reactContext = (Context) ((WeakReference) this.target).get();
        if (reactContext != null) {
            File baseDir = reactContext.getCacheDir();
            File cacheDir = new File(baseDir, "ExpoVideoCache");
            // The resulting path is <app cache>/ExpoVideoCache/<stored name>.
            File cacheDirExpo = new File(cacheDir, cacheDirName);
            if (!cacheDirExpo.exists()) {
                cacheDirExpo.mkdirs();
            }
            return cacheDirExpo;
        }
        Unexpected.contextUnavailable();
        return null;
    }

    public void setCacheSize(long size) {
        // The old cache is released before a new SimpleCache opens the same directory, because
        // media3 does not allow two SimpleCache instances on one folder. The size is persisted
        // with apply, which writes asynchronously.
        assertModificationReleaseConditions();
        ((SimpleCache) this.cache).release();
        ((SharedPreferences) this.store).edit().putLong("cacheSize", size).apply();
        this.config = new LeastRecentlyUsedCacheEvictor(size);
        // The database helper from the constructor is reused, so the cache index database stays
        // the same across resizes.
        this.cache = new SimpleCache(this.getCacheDirectory(), (LeastRecentlyUsedCacheEvictor) this.config, (CacheDatabaseHelper) this.database);
    }

    /** Fails while players are still active and warns when called on the main thread. */
    public static void assertModificationReleaseConditions() {
        // Any throwable, including the in-use exception, is rethrown unchecked through
        // sneakyThrow, so the method needs no throws clause.
        try {
            if (!PlayerRegistry.activePlayers.isEmpty()) {
                throw new CacheInUseException(2);
            }

            // Running on the main thread only logs a warning; it does not stop the change.
            if (TypeEquality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                Log.w("ExpoVideo", "Clearing cache on the main thread, this might cause performance issues");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Lists image picker intents, with the preferred packages moved to the front. */
    public ArrayList queryImageIntents(@androidx.annotation.NonNull PackageManager packageManager, @androidx.annotation.NonNull String action) {
        ArrayList validIntents = new ArrayList<>();
        Intent intent;
        // GET_CONTENT is built without a data URI, while other actions target the external images
        // content URI.
        if (action.equals("android.intent.action.GET_CONTENT")) {
            intent = new Intent(action);
        } else {
            intent = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        intent.setType("image/*");
        List<ResolveInfo> systemResolveInfos;
        // On API 33 and later the ResolveInfoFlags overload is used; older versions pass plain int
        // flags of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            systemResolveInfos = packageManager.queryIntentActivities(intent, PackageFlags.resolveInfoFlags());
        } else {
            systemResolveInfos = packageManager.queryIntentActivities(intent, 0);
        }

        for (ResolveInfo resolveInfo : systemResolveInfos) {
            // Each copy is pinned to one resolved activity by both component and package, so it
            // opens only that app.
            Intent copy = new Intent(intent);
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
            copy.setComponent(componentName);
            copy.setPackage(resolveInfo.activityInfo.packageName);
            validIntents.add(copy);
        }

        ArrayList first = new ArrayList<>();
        // Store holds preferred package names in priority order, and the first intent matching
        // each name is moved into first. For example, store [A, B] and intents [X, B, A] give [A,
        // B, X].
        for (String packageName : (List<String>) this.store) {
            Intent intent2 = null;
            for (Object candidate : validIntents) {
                if (TypeEquality.areEqual(((Intent) candidate).getPackage(), packageName)) {
                    intent2 = (Intent) candidate;
                    break;
                }
            }

            if (intent2 != null) {
                validIntents.remove(intent2);
                first.add(intent2);
            }
        }

        // The moved intents go to the front in preference order; all others keep their original
        // relative order.
        validIntents.addAll(0, first);
        return validIntents;
    }

    public Bitmap decodeBitmap(@androidx.annotation.NonNull InputStream inputStream, @androidx.annotation.NonNull BitmapFactory.Options options, @androidx.annotation.Nullable ColorSpace inPreferredColorSpace) {
        BufferPool bufferPool = (BufferPool) this.target;
        ReusableBitmapPool bitmapPool = (ReusableBitmapPool) this.store;
        int width = options.outWidth;
        int height = options.outHeight;
        ((DecoderSettings) this.database).getClass();
        Bitmap bitmap = null;
        // Hardware-config decodes skip bitmap reuse and must be immutable. Otherwise, when a pool
        // exists, a bitmap of the size computed from the bounds is borrowed for reuse.
        if (((PreverificationHelper) this.cache).shouldUseHardwareBitmapConfig(options.inPreferredConfig)) {
            options.inMutable = false;
        } else if (bitmapPool != null) {
            Number poolSize = (Number) ((BitmapSizer) this.config).computeSize(width, height, options);
            int size = poolSize.intValue();
            bitmap = (Bitmap) bitmapPool.get(size);
            if (bitmap == null) {
                Nulls.failNull("BitmapPool.get returned null");
                return null;
            }
        }

        // A null inBitmap, which happens with hardware config or no pool, lets BitmapFactory
        // allocate a new bitmap.
        options.inBitmap = bitmap;
        if (inPreferredColorSpace == null) {
            inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        }

        options.inPreferredColorSpace = inPreferredColorSpace;

        Bitmap newBitmap;
        try {
            // Temporary decode storage comes from the buffer pool, falling back to a fresh
            // 16384-byte buffer. The finally block returns it to the pool even when decoding
            // throws.
            ByteBuffer tempStorage = (ByteBuffer) bufferPool.acquire();
            if (tempStorage == null) {
                BufferSize defaultSize = BufferSizes.DEFAULT;
                tempStorage = ByteBuffer.allocate(16384);
            }

            try {
                options.inTempStorage = tempStorage.array();
                newBitmap = BitmapFactory.decodeStream(inputStream, null, options);
            } finally {
                bufferPool.release(tempStorage);
            }
        } catch (IllegalArgumentException e) {
            if (bitmap != null && bitmapPool != null) {
                bitmapPool.release(bitmap);
            }

            try {
                inputStream.reset();
            } catch (IOException resetError) {
                throw e;
            }

            Bitmap decodedBitmap = BitmapFactory.decodeStream(inputStream);
            if (decodedBitmap == null) {
                throw e;
            }

            return decodedBitmap;
        } catch (RuntimeException e) {
            if (bitmap != null && bitmapPool != null) {
                bitmapPool.release(bitmap);
            }

            throw e;
        } catch (Error e) {
            if (bitmap != null && bitmapPool != null) {
                bitmapPool.release(bitmap);
            }

            throw e;
        }

        // When a pooled bitmap was supplied but the decoder returned a different one, the pooled
        // bitmap is released, the new one is recycled, and the failure is reported instead of
        // returning it.
        if (bitmap != null && bitmap != newBitmap) {
            if (bitmapPool != null) {
                bitmapPool.release(bitmap);
            }

            if (newBitmap != null) {
                newBitmap.recycle();
            }

            Unexpected.bitmapReuseFailed();
            return null;
        } else {
            return newBitmap;
        }
    }

    public BitmapFactory.Options createDecodeOptions(int sampleSize, @androidx.annotation.Nullable InputStream inputStream, @androidx.annotation.NonNull Bitmap.Config inPreferredConfig) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // The first pass reads only the bounds, so outWidth and outHeight are filled without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        ((DecoderSettings) this.database).getClass();
        options.inDither = true;
        // For HARDWARE, inPreferredConfig stays at its default during the bounds pass and is set
        // only after it. Hardware bitmaps are also left immutable.
        boolean isHardware = inPreferredConfig == Bitmap.Config.HARDWARE;
        if (!isHardware) {
            options.inPreferredConfig = inPreferredConfig;
        }

        options.inMutable = true;
        if (isHardware) {
            options.inMutable = false;
        }

        // A null stream skips the bounds read, and the options come back with outWidth and
        // outHeight unset.
        if (inputStream != null) {
            BitmapFactory.decodeStream(inputStream, null, options);
            // A width or height of -1 means the bounds pass could not decode the header.
            if (options.outWidth == -1 || options.outHeight == -1) {
                ErrorReporter.failDecode();
                return null;
            }
        }

        if (isHardware) {
            options.inPreferredConfig = inPreferredConfig;
        }

        // Turning bounds-only mode off makes the options ready for a full decode such as
        // decodeBitmap.
        options.inJustDecodeBounds = false;
        return options;
    }

    @Override
    public int getSampleCount() {
        // In the timed-text role, database holds the sorted, distinct event times built by the
        // TimedTextNode constructor.
        return ((long[]) this.database).length;
    }

    @Override
    public long getSampleTimeUs(int index) {
        return ((long[]) this.database)[index];
    }

    @Override
    public int findIndex(long timeUs) {
        long[] times = (long[]) this.database;
        // With inclusive and stayInBounds both false, this finds the first time strictly after
        // timeUs. For times [0, 1000, 2500], timeUs 1000 gives 2, and timeUs 2500 gives 3, which
        // is mapped to -1.
        int index = Util.binarySearchCeil(times, timeUs, false, false);
        return index < times.length ? index : -1;
    }

    @Override
    public List buildCues(long timeUs) {
        TimedTextNode root = (TimedTextNode) this.target;
        Map cueEmbeddedStyles = (Map) this.store;
        HashMap cuePositions = (HashMap) this.config;
        HashMap dataUriCueImages = (HashMap) this.cache;
        ArrayList cueTable = new ArrayList<>();
        // Image cues are gathered as pairs whose first element keys the region in cuePositions and
        // whose second element keys the base64 image in dataUriCueImages.
        root.collectImages(timeUs, root.region, cueTable);
        TreeMap regionUtilCues = new TreeMap<>();
        root.collectText(timeUs, false, root.region, regionUtilCues);
        // Text cues are collected per region into a TreeMap, so they are emitted in key order
        // after all image cues.
        root.applyStyles(timeUs, cueEmbeddedStyles, cuePositions, root.region, regionUtilCues);
        ArrayList cues = new ArrayList<>();
        for (Pair cueTableEntry : (ArrayList<Pair>) cueTable) {
            String bitmapData = (String) dataUriCueImages.get(cueTableEntry.second);
            // Pairs whose image has no data entry are skipped rather than producing an empty cue.
            if (bitmapData == null) {
                continue;
            }

            // The stored image string is base64-decoded and then decoded into a bitmap. Its
            // placement and size come from the region named by the pair.
            byte[] bitmapBytes = Base64.decode(bitmapData, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
            TimedTextRegion position = (TimedTextRegion) cuePositions.get(cueTableEntry.first);
            float left = position.position;
            float top = position.line;
            int anchorType = position.lineAnchor;
            float size = position.width;
            float defaultSize = position.height;
            int alignment = position.verticalType;
            cues.add(new SubtitleCue(null, null, null, bitmap, top, 0, anchorType, left, 0, Integer.MIN_VALUE, -3.4028235E38F, size, defaultSize, false,
                    -16777216, alignment, 0.0F, 0));
        }

        for (Map.Entry cueGroupEntry : (Set<Map.Entry>) regionUtilCues.entrySet()) {
            TimedTextRegion position = (TimedTextRegion) cuePositions.get(cueGroupEntry.getKey());
            CueBuilder regionCue = (CueBuilder) cueGroupEntry.getValue();
            SpannableStringBuilder spannable = (SpannableStringBuilder) regionCue.text;
            // Text covered by RemovedTextSpan markers is cut out before whitespace is normalized.
            for (RemovedTextSpan span : spannable.getSpans(0, spannable.length(), RemovedTextSpan.class)) {
                spannable.replace(spannable.getSpanStart(span), spannable.getSpanEnd(span), "");
            }

            // Collapse runs of spaces into a single space.
            for (int i = 0; i < spannable.length(); i++) {
                // A run is cut back to one space. For example, "a   b" at i = 1 gives start 2, end
                // 4 and extraSpaces 2, so delete(1, 3) leaves "a b".
                if (spannable.charAt(i) == ' ') {
                    int end;
                    int start = end = i + 1;
                    for (; end < spannable.length() && spannable.charAt(end) == ' '; end++) {}
                    int extraSpaces = end - start;
                    if (extraSpaces > 0) {
                        spannable.delete(i, extraSpaces + i);
                    }
                }
            }

            // A single leading space is dropped; the collapse above ensures at most one is there.
            if (spannable.length() > 0 && spannable.charAt(0) == ' ') {
                spannable.delete(0, 1);
            }

            // Drop spaces after line breaks.
            for (int i = 0; i < spannable.length() - 1; i++) {
                if (spannable.charAt(i) == '\n') {
                    int start = i + 1;
                    // Only one space can follow a newline after the collapse, so deleting the
                    // character at i + 1 removes it.
                    if (spannable.charAt(start) == ' ') {
                        spannable.delete(start, i + 2);
                    }
                }
            }

            if (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == ' ') {
                spannable.delete(spannable.length() - 1, spannable.length());
            }

            // Drop spaces before line breaks.
            for (int i = 0; i < spannable.length() - 1; i++) {
                if (spannable.charAt(i) == ' ') {
                    int start = i + 1;
                    // The space before a newline is removed; the index then points at the newline,
                    // so nothing is skipped.
                    if (spannable.charAt(start) == '\n') {
                        spannable.delete(i, start);
                    }
                }
            }

            // Only one trailing newline is removed.
            if (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == '\n') {
                spannable.delete(spannable.length() - 1, spannable.length());
            }

            float line = position.line;
            int lineType = position.lineType;
            // The region's line, anchor, position, width, text size and vertical type are copied
            // onto the builder before the cue is built.
            regionCue.line = line;
            regionCue.lineType = lineType;
            regionCue.lineAnchor = position.lineAnchor;
            regionCue.position = position.position;
            regionCue.size = position.width;
            float textSize = position.textSize;
            int textSizeType = position.textSizeType;
            regionCue.textSize = textSize;
            regionCue.textSizeType = textSizeType;
            regionCue.verticalType = position.verticalType;
            cues.add(regionCue.build());
        }

        return cues;
    }

    public BrowserUserInfo getCurrentBrowserInfo() {
        BrowserConnection connection = ((BrowserService) this.config).currentConnection;
        // A connection is present only while the service is handling a request; otherwise
        // illegalState is reached.
        if (connection != null) {
            return connection.browserInfo;
        }
        ErrorReporter.illegalState("This should be called inside of onConnect, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
        return null;
    }

    public ExpoVideoCacheModule(ComponentHost host, ComponentCallback firstCallback, ComponentSlot firstSlot, ComponentSlot secondSlot, ComponentCallback secondCallback) {
        // Slots are assigned by position: host, first callback, first slot, second slot, second
        // callback.
        this.target = host;
        this.database = firstCallback;
        this.store = firstSlot;
        this.config = secondSlot;
        this.cache = secondCallback;
    }

    public ExpoVideoCacheModule(Map values) {
        // The values are copied, so later changes to the caller's map do not reach target. The
        // maps in database, store and config start empty, and cache holds a listener bound to this
        // instance.
        this.target = new LinkedHashMap<>(values);
        this.database = new LinkedHashMap<>();
        this.store = new LinkedHashMap<>();
        this.config = new LinkedHashMap<>();
        this.cache = new PropertyListener(1, this);
    }

    public ExpoVideoCacheModule(TimedTextNode root, HashMap regionStyles, HashMap regions, HashMap images) {
        this.target = root;
        this.config = regions;
        this.cache = images;
        // Region styles are exposed as an unmodifiable view, so buildCues cannot change them.
        this.store = Collections.unmodifiableMap(regionStyles);
        TreeSet eventTimes = new TreeSet<>();
        int i = 0;
        // The TreeSet sorts and de-duplicates the event times. The loop unboxes them in ascending
        // order into the array that findIndex binary-searches.
        root.collectEventTimes(eventTimes, false);
        long[] times = new long[eventTimes.size()];
        Iterator iterator = eventTimes.iterator();
        while (iterator.hasNext()) {
            times[i] = (Long) iterator.next();
            i++;
        }
        this.database = times;
    }

    public ExpoVideoCacheModule() {
        // Request defaults are the GET method, no headers and no tags. target stays null until
        // setUrl, so build fails before it is called.
        this.cache = new LinkedHashMap<>();
        this.database = "GET";
        this.store = new HeaderListBuilder(0);
    }

    public ExpoVideoCacheModule(BrowserService service) {
        // The same service fills both cache and config; getCurrentBrowserInfo reads it through
        // config.
        this.cache = service;
        this.config = service;
        this.target = new ArrayList<>();
    }

    /**
     * Every slot stays null.
     */
    public ExpoVideoCacheModule(int unused) {}

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
