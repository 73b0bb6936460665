/*
 * Packs many unrelated helpers into one tagged holder whose int kind decides what the two untyped
 * slots, primary and secondary, contain, and so which methods may be called. Kind 9 keeps a
 * circular doubly linked list of key groups with a sentinel head, plus a key-to-node map, driven
 * by add, takeFromList, removeLast and toString. Other holders wrap a cache and its statistics
 * tracker, gradient colour stops for createShader, a one-entry lookahead over message extensions
 * for writeUntil, a fragment manager with its callback list for the dispatch methods, or a
 * reference-counted cache entry for release. Static factories build holders from JSON-escaped
 * strings and from a binary ABI record. Most methods cast the slots without checking kind, so a
 * holder must only be used through the methods that match how it was built.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

public class TaggedHolder implements ReferenceCache, ShaderSource, NodeResolver, Releaser, Transformer {

    /**
     * Tag chosen at construction that fixes which types primary and secondary hold; only toString
     * reads it, so the other methods simply cast and throw ClassCastException on a mismatched
     * holder.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind, for example the sentinel head and key-to-node
     * map for kind 9; asList, getUnmodifiableMap, writeUntil and recycle replace secondary after
     * construction.
     */
    public Object primary, secondary;

    /**
     * Builds a holder with default slot contents for kind; any kind without its own case gets two
     * empty SparseIntArrays, the layout clearPrimary expects.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;

        switch (kind) {
            case 9:
                // Kind 9: a sentinel head with a null key for the circular group list, and the map
                // from each key to its node.
                primary = new LinkedNode(null);
                secondary = new HashMap<>();
                break;
            case 10:
                primary = new HashMap<>();
                break;
            case 15:
                primary = new HashMap<>();
                secondary = new HashMap<>();
                break;
            case 21:
                secondary = new HashMap<>();
                break;
            case 22:
                // Kind 22 without a source, so configure returns null for such a holder unless
                // secondary is set later.
                primary = new ConfigRecord(0);
                secondary = null;
                break;
            default:
                primary = new SparseIntArray();
                secondary = new SparseIntArray();
                break;
        }
    }

    /**
     * Escapes each string as the body of a JSON string literal into one shared ByteSink and
     * returns a kind 16 holder pairing a copy of the raw strings with an index of the escaped byte
     * sequences, in the same order.
     */
    public static TaggedHolder fromJsonStrings(String... strings) {
        try {
            ByteSequence[] values = new ByteSequence[strings.length];
            ByteSink indentedTextOutput = new ByteSink();

            for (int k = 0; k < strings.length; k++) {
                String string = strings[k];
                String[] replacements = JsonEscapes.REPLACEMENTS;

                // opening quote
                indentedTextOutput.writeByteValue(34);

                int length = string.length();
                int last = 0;

                // Unchanged characters are not written one by one: last marks the start of the
                // pending run, which is flushed with a single writeRange just before each
                // replacement. For "é" followed by U+2028, position 0 is skipped, at position 1
                // the range 0 to 1 is written, then the escape, and last becomes 2, equal to the
                // length, so no tail follows.
                for (int position = 0; position < length; position++) {
                    char ch = string.charAt(position);
                    String replacement;

                    if (ch < '\u0080') {
                        replacement = replacements[ch];

                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }

                        replacement = "\\u2029";
                    }

                    if (last < position) {
                        indentedTextOutput.writeRange(last, position, string);
                    }

                    indentedTextOutput.writeString(replacement);
                    last = position + 1;
                }

                // Flushes the run after the final replacement, or the whole string when nothing
                // needed escaping.
                if (last < length) {
                    indentedTextOutput.writeRange(last, length, string);
                }

                // closing quote
                indentedTextOutput.writeByteValue(34);

                // drop the opening quote so only the escaped content and closing quote remain
                indentedTextOutput.readByte();

                // Reads size bytes, the count currently buffered, as this string's escaped value
                // before the sink is reused for the next string.
                values[k] = indentedTextOutput.readSequence(indentedTextOutput.size);
            }

            // strings.clone() copies the array, so later changes to the caller's array do not
            // reach the holder.
            return new TaggedHolder(strings.clone(), 16, SequenceIndex.of(values));
        } catch (IOException e) {
            // The IOException declared by the sink calls is not passed to the caller but rethrown
            // unchecked as AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Parses a binary record: one architecture id byte, then an unsigned 16-bit count of names,
     * each an unsigned 16-bit byte length followed by that many UTF-8 bytes; DataInputStream reads
     * these lengths big-endian. Returns a kind 24 holder with the ABI name in primary and the
     * names as an unmodifiable list in secondary.
     */
    public static TaggedHolder readAbis(InputStream in) throws IOException {
        String abi = null;

        DataInputStream dataIn = new DataInputStream(in);
        byte archId = dataIn.readByte();
        switch (archId) {
            case 1:
                abi = "arm64-v8a";
                break;
            case 2:
                abi = "armeabi-v7a";
                break;
            case 3:
                abi = "x86_64";
                break;
            case 4:
                abi = "x86";
                break;
            // An unknown id is logged and yields null without reading the rest of the stream.
            default:
                ErrorLog.log(Texts.prefixed(archId, "Unrecognized arch id: "));
                return null;
        }

        // Masking makes the short unsigned, so the bytes FF FF give 65535 rather than -1.
        int count = dataIn.readShort() & 0xFFFF;

        ArrayList<String> directories = new ArrayList<>();

        for (int k = 0; k < count; k++) {
            int size = dataIn.readShort() & 0xFFFF;
            byte[] buffer = new byte[size];

            // readFully throws EOFException when the stream ends before size bytes arrive, so a
            // truncated record fails instead of yielding a short name.
            dataIn.readFully(buffer);

            directories.add(new String(buffer, StandardCharsets.UTF_8));
        }

        return new TaggedHolder(abi, directories);
    }

    /**
     * Counts the rows that size items need with rowF items per row, for rowF of at least 1: a full
     * row resets rowN to 0, and a trailing partial row counts once more. For size 5 and rowF 2,
     * rows close after items 2 and 4, leaving rowN at 1, so the result is 3, the ceiling of 5
     * divided by 2; size 0 gives 0.
     */
    public static int countRows(int size, int rowF) {
        int rowN = 0;
        int count = 0;

        for (int k = 0; k < size; k++) {
            rowN++;

            if (rowN == rowF) {
                count++;

                rowN = 0;
            } else if (rowN > rowF) {
                count++;

                rowN = 1;
            }
        }

        // A final partial row adds one more count.
        if (rowN > 0) {
            count++;
        }

        return count;
    }

    /**
     * Requires a kind 22 holder: copies the layout values into the ConfigRecord in primary, then
     * returns the ConfigSource from secondary, which is null for a holder built by the int
     * constructor.
     */
    public Object configure(float startX, float startY, Object depthX, Object depthY, float contentWidth, float contentHeight, float horizontalMargin) {
        ConfigRecord container = (ConfigRecord) primary;

        container.startX = startX;
        container.startY = startY;
        container.depthX = depthX;
        container.depthY = depthY;
        container.contentWidth = contentWidth;
        container.contentHeight = contentHeight;
        container.horizontalMargin = horizontalMargin;

        return getSource(container);
    }

    /**
     * Valid only for holders whose primary is a SparseIntArray, such as those from the default
     * constructor case.
     */
    public void clearPrimary() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * primary must be a Context. A negative pid switches to a package-level check by packageName
     * through PackageManager; otherwise Context.checkPermission tests the given pid and uid.
     */
    public boolean hasPermission(LabeledValue info, String permission) {
        Context context = (Context) primary;

        return info.pid < 0 ? context.getPackageManager().checkPermission(permission, info.packageName) == PackageManager.PERMISSION_GRANTED : context.checkPermission(permission, info.pid, info.uid) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Adds value to the group for key in a kind 9 holder. A key seen for the first time gets a
     * node linked in at the tail, just before the sentinel, and registered in the map; for a known
     * key the existing node and its stored key are kept, and the passed key is handed to offer.
     */
    public void add(PoolableKey key, Object value) {
        LinkedNode node;
        HashMap typedSet = (HashMap) (secondary);

        if ((node = (LinkedNode) typedSet.get(key)) == null) {
            node = new LinkedNode(key);
            node.prev = node;

            LinkedNode head = (LinkedNode) primary;

            // append the new node just before the head
            node.prev = head.prev;
            node.next = head;
            head.prev = node;

            // Closes the ring by pointing the old tail's next at the new node; this must come
            // after node.prev is set, because node.prev is then the old tail.
            node.prev.next = node;

            typedSet.put(key, node);
        } else {
            key.offer();
        }

        // Value lists are created lazily, so a node can exist while its values are still null.
        if (node.values == null) {
            node.values = new ArrayList<>();
        }

        node.values.add(value);
    }

    /**
     * Pops a value from the group nearest the tail, walking toward the sentinel. Each node that
     * yields nothing, because it is empty or its last value is null, is unlinked, dropped from the
     * map and has its key offered, and the walk goes on. Returns null once the head is reached, at
     * once for an empty list whose head points to itself.
     */
    public Object removeLast() {
        LinkedNode head = (LinkedNode) primary;

        for (LinkedNode node = head.prev; !node.equals(head); node = node.prev) {
            Object last = null;

            int size = node.values != null ? node.values.size() : 0;

            if (size > 0) {
                last = node.values.remove(size - 1);
            }

            if (last != null) {
                return last;
            }

            // Unlinking leaves the node's own prev pointer intact, so the loop step node =
            // node.prev still reaches the next candidate.
            node.prev.next = node.next;
            node.next.prev = node.prev;

            ((HashMap) secondary).remove(node.key);

            ((PoolableKey) node.key).offer();
        }

        return null;
    }

    /**
     * Writes the pending extension entries of a kind 5 holder whose field numbers are below
     * fieldNumber, in iterator order, and stops at the first entry that is not, leaving it in
     * secondary for the next call, so calls need rising limits. With pending numbers 100 and 200
     * and a limit of 150, only 100 is written and 200 stays pending. Returns at once when no entry
     * is pending.
     */
    public void writeUntil(int fieldNumber, CodedOutput output) {
        Iterator i = (Iterator) primary;
        Map.Entry entry;

        while (((entry = (Map.Entry) secondary) != null) && ((ExtensionField) entry.getKey()).number < fieldNumber) {
            ExtensionField element = (ExtensionField) entry.getKey();
            Object value = entry.getValue();
            WireFieldType type = element.fieldType;
            int number = element.number;

            // Repeated values are written element by element, each with its own tag.
            if (element.repeated) {
                for (Object item : (List) value) {
                    if (type == WireFieldType.GROUP) {
                        SerializedMessage message = (SerializedMessage) item;
                        // Groups are framed by a start-group tag (wire type 3) and an end-group
                        // tag (wire type 4) with the same field number around the nested message,
                        // instead of a length prefix.
                        output.writeTag(number, 3);
                        message.writeTo(output);
                        output.writeTag(number, 4);
                        continue;
                    }

                    output.writeTag(number, type.wireType);
                    FieldStore.writeElement(output, type, item);
                }
            } else if (type == WireFieldType.GROUP) {
                SerializedMessage message = (SerializedMessage) value;
                output.writeTag(number, 3);
                message.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, type.wireType);
                FieldStore.writeElement(output, type, value);
            }

            // Advances the one-entry lookahead; null marks the iterator as exhausted, so later
            // calls write nothing.
            if (i.hasNext()) {
                secondary = (Map.Entry) i.next();
            } else {
                secondary = null;
            }
        }
    }

    /**
     * Creates a BackedList view over this holder on the first call and caches it in secondary, so
     * later calls return the same instance; unlike getUnmodifiableMap it is not synchronized.
     */
    public List asList() {
        if (secondary == null) {
            secondary = new BackedList(this);
        }

        return (BackedList) secondary;
    }

    /**
     * Caches an unmodifiable copy of the HashMap in primary on the first call; the copy is a
     * snapshot, so later changes to primary are not visible. Synchronization keeps concurrent
     * first calls from building two copies.
     */
    public synchronized Map getUnmodifiableMap() {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap<>((HashMap) primary));
        }
        return (Map) secondary;
    }

    /**
     * Ignores record and returns whatever source secondary holds.
     */
    public Object getSource(ConfigRecord record) {
        return (ConfigSource) secondary;
    }

    /**
     * Stores both slots as given, with no checks; fromJsonStrings uses it for kind 16.
     */
    public TaggedHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 1 holds either an AnimatorSet playing the animator in secondary or a view Animation in
     * primary; the non-null slot tells which form was used.
     */
    public TaggedHolder(Animator animator) {
        kind = 1;

        primary = null;
        secondary = new AnimatorSet();

        ((AnimatorSet) secondary).play(animator);
    }

    public TaggedHolder(Animation animation) {
        kind = 1;

        primary = animation;
        secondary = null;
    }

    /**
     * Kind 7 keeps gradient colours in primary and matching stop positions in secondary; two
     * colours sit at 0 and 1.
     */
    public TaggedHolder(int firstColor, int secondColor) {
        kind = 7;

        this.primary = new int[] { firstColor, secondColor };
        this.secondary = new float[] { 0.0f, 1.0f };
    }

    /**
     * Three colours are spread evenly at 0, 0.5 and 1.
     */
    public TaggedHolder(int firstColor, int secondColor, int thirdColor) {
        kind = 7;

        this.primary = new int[] { firstColor, secondColor, thirdColor };
        this.secondary = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Copies the lists into arrays; centerPositions needs at least as many entries as
     * centerColors, and a null element fails when it is unboxed.
     */
    public TaggedHolder(ArrayList centerColors, ArrayList centerPositions) {
        kind = 7;

        int size = centerColors.size();

        this.primary = new int[size];
        this.secondary = new float[size];

        for (int k = 0; k < size; k++) {
            ((int[]) primary)[k] = (Integer) centerColors.get(k);
            ((float[]) secondary)[k] = (Float) centerPositions.get(k);
        }
    }

    /**
     * Kind 2 pairs a fragment manager with its lifecycle callback list for the dispatch methods; a
     * copy-on-write list lets callbacks be added while a dispatch iterates over it.
     */
    public TaggedHolder(FragmentManagerRef fragmentManager) {
        kind = 2;

        primary = fragmentManager;
        secondary = new CopyOnWriteArrayList<>();
    }

    /**
     * Kind 5 primes the extension iterator by moving its first entry into secondary; with no
     * extensions, secondary stays null and writeUntil writes nothing. The getClass call only
     * forces a null check on extensions.
     */
    public TaggedHolder(ExtendableMessage message) {
        kind = 5;

        FieldStore extensions = message.extensions;
        extensions.getClass();

        primary = ((FieldEntrySet) extensions.fields.entrySet()).iterator();

        if (((Iterator) primary).hasNext()) {
            secondary = (Map.Entry) ((Iterator) primary).next();
        }
    }

    /**
     * Kind 24; the list is wrapped, not copied, so later changes to records show through.
     */
    public TaggedHolder(String message, ArrayList records) {
        kind = 24;

        primary = message;

        secondary = Collections.unmodifiableList(records);
    }

    /**
     * Kind 22 with a fresh ConfigRecord for configure to fill and the source it returns.
     */
    public TaggedHolder(ConfigSource source) {
        kind = 22;

        primary = new ConfigRecord(0);
        secondary = source;
    }

    /**
     * Kind 23, used by release: the shared cache in secondary, whose monitor guards the entry in
     * primary.
     */
    public TaggedHolder(CountingEntryCache gifDrawable, CacheEntry frame) {
        kind = 23;

        secondary = gifDrawable;
        primary = frame;
    }

    /**
     * Sets only kind and leaves both slots null.
     */
    public TaggedHolder(int mode, boolean flag) {
        this.kind = mode;
    }

    /**
     * Kind 26 keeps the matcher; inputSeq is only null-checked.
     */
    public TaggedHolder(Matcher matcher, CharSequence inputSeq) {
        kind = 26;
        inputSeq.getClass();
        primary = matcher;
    }

    /**
     * Kind 27: messages sent to the Handler run on the given looper's thread and go to a
     * CallbackAdapter built around this holder; trailer is kept in secondary.
     */
    public TaggedHolder(MessageTarget trailer, Looper looper) {
        kind = 27;
        secondary = trailer;
        primary = new Handler(looper, new CallbackAdapter(1, this));
    }

    /**
     * Kind 18 keeps input for toString and an empty list in secondary; each calendar tag is only
     * null-checked.
     */
    public TaggedHolder(String input) {
        kind = 18;

        input.getClass();

        primary = input;
        secondary = new ArrayList<>(0);

        CalendarSystemTag.Companion.getClass();

        Iterable tags = CalendarSystemTags.all();
        new ArrayList<>();

        for (CalendarSystemTag tag : (Iterable<CalendarSystemTag>) tags) {
            tag.getClass();
        }
    }

    /**
     * Kind 28 keeps the array itself, not a copy.
     */
    public TaggedHolder(byte[] value) {
        kind = 28;
        primary = value;
    }

    /**
     * Kind 19 with an empty map in primary and the given tracker in secondary.
     */
    public TaggedHolder(SourceTracker sources) {
        kind = 19;

        primary = new HashMap<>();
        secondary = sources;
    }

    /**
     * Delegates to the ReferenceCache in primary; sizeOf, put and get use the same cache, and put
     * and get also report to the tracker in secondary.
     */
    @Override
    public boolean matches(EntryMatcher key) {
        return ((ReferenceCache) primary).matches(key);
    }

    /**
     * Unwraps the function held by the FunctionHolder in primary and applies it to input.
     */
    @Override
    public Object transform(Object input) {
        return ((Transformer) ((FunctionHolder) primary).function).transform(input);
    }

    /**
     * Returns one client reference to a kind 23 cache entry. Under the cache lock the client count
     * drops, and an entry that is not orphaned and has no clients left goes back into
     * exclusiveEntries; the reference chosen for closing is closed only after the lock is left, so
     * closing runs without holding it. A newly recycled entry with an observer then has its key
     * recorded in the frame store's freed keys, and the cache may adjust its parameters and evict.
     */
    @Override
    public void release(Object value) {
        CacheEntry frame = (CacheEntry) primary;
        RefHandle recycled;
        boolean newlyRecycled = false;
        {
            CountingEntryCache gfDrawable = (CountingEntryCache) secondary;

            synchronized (gfDrawable) {
                synchronized (gfDrawable) {
                    // Each release must match an earlier acquisition; releasing when the count is
                    // already zero fails the state check.
                    Checks.checkState(frame.clientCount > 0);
                    frame.clientCount--;
                }

                synchronized (gfDrawable) {
                    if (!frame.orphan && frame.clientCount == 0) {
                        gfDrawable.exclusiveEntries.put(frame.key, frame);

                        newlyRecycled = true;
                    }
                }

                recycled = gfDrawable.referenceToClose(frame);
            }

            RefHandle.closeSafely(recycled);

            // From here on, frame is non-null only when this call made the entry exclusive, so a
            // freed key is recorded once per return to exclusive ownership.
            if (!newlyRecycled) {
                frame = null;
            }

            if (frame != null) {
                EntryObserver animationBackend = frame.observer;
                if (animationBackend != null) {
                    FrameKey parent = (FrameKey) frame.key;
                    {
                        FrameStore bitmapFrameRenderer = (FrameStore) animationBackend.target;
                        // freedKeys is a LinkedHashSet guarded by the frame store's own lock, so
                        // adding the same key twice keeps one entry in first-insertion order.
                        synchronized (bitmapFrameRenderer) {
                            ((LinkedHashSet) bitmapFrameRenderer.freedKeys).add(parent);
                        }
                    }
                }
            }

            // Runs after every release, whether or not the entry was recycled.
            gfDrawable.maybeUpdateParams();
            gfDrawable.maybeEvict();
        }
    }

    @Override
    public RefHandle put(Object key, RefHandle value) {
        ((CacheTracker) secondary).onCachePut(key);

        return ((ReferenceCache) primary).put(key, value);
    }

    @Override
    public RefHandle get(Object key) {
        RefHandle value = ((ReferenceCache) primary).get(key);

        CacheTracker stats = (CacheTracker) secondary;
        {
            // A null result from the cache counts as a miss, anything else as a hit.
            if (value == null) {
                stats.onCacheMiss(key);
            } else {
                stats.onCacheHit(key);
            }
        }

        return value;
    }

    /**
     * Builds a linear gradient across width by height from the spec in primary and the colour stop
     * list in secondary. The angle comes directly from an AngleGradient, or from a CornerGradient
     * by aiming at a corner through the box's aspect ratio; it is then placed in [0, 360), mapped
     * to start and end points, and the stops are scaled to the line's length.
     */
    @Override
    public Shader createShader(float width, float height) {
        GradientSpec spec = (GradientSpec) primary;
        double angle;

        if (spec instanceof AngleGradient) {
            angle = ((AngleGradient) spec).angle;
        } else {
            if (!(spec instanceof CornerGradient)) {
                Unreachable.noBranch();

                return null;
            }

            double w = width;
            double h = height;

            // Corner angles depend on the box: for a square, atan(1) is 45 degrees, so ordinals 0
            // to 3 give 45, 135, 315 and 225 degrees.
            switch (((CornerGradient) spec).corner.ordinal()) {
                case 0:
                    angle = 90.0;
                    angle -= Math.toDegrees(Math.atan(w / h));
                    break;
                case 1:
                    angle = 90.0;
                    angle += Math.toDegrees(Math.atan(w / h));
                    break;
                case 2:
                    angle = 270.0;
                    angle += Math.toDegrees(Math.atan(w / h));
                    break;
                case 3:
                    angle = 180.0;
                    angle += Math.toDegrees(Math.atan(h / w));
                    break;

                default:
                    Unreachable.noBranch();
                    return null;
            }
        }

        // Normalises into [0, 360): -30 stays -30 after %, then gains 360 to become 330; 450
        // becomes 90.
        angle %= 360.0;
        angle += (angle < 0.0) ? 360.0 : 0.0;

        float x1, y1, x2, y2;

        // Axis angles skip the trigonometry: 0 runs bottom to top along x 0, 90 runs left to
        // right, 180 top to bottom and 270 right to left, with y growing downward.
        if (angle == 0.0) {
            x1 = y2 = 0.0f;
            x2 = 0.0f;
            y1 = height;
        } else if (angle == 90.0) {
            x1 = y1 = 0.0f;
            x2 = width;
            y2 = 0.0f;
        } else if (angle == 180.0) {
            x1 = y1 = 0.0f;
            x2 = 0.0f;
            y2 = height;
        } else if (angle == 270.0) {
            x1 = width;
            x2 = 0.0f;
            y1 = 0.0f;
            y2 = 0.0f;
        } else {
            // Other angles use the gradient line through the centre, with slope tan(90 - angle),
            // and a perpendicular through the quadrant's corner; their meeting point, measured
            // from the centre, is half the gradient vector, so the line ends where that corner's
            // perpendicular crosses it. For a 2 by 2 box at 45 degrees the slopes are 1 and -1,
            // the corner is (1, 1), c is 2, the intersection is (1, 1), and the points become (0,
            // 2) and (2, 0).
            float horizontalStraight = (float) Math.tan(Math.toRadians(90.0 - angle));
            float verticalStraight = -1.0f / horizontalStraight;
            float halfH = height / 2.0f;
            float halfW = width / 2.0f;
            float[] cornerCoordinates;

            if (angle < 90.0) {
                cornerCoordinates = new float[] { halfW, halfH }; /* first quadrant */
            } else if (angle < 180.0) {
                cornerCoordinates = new float[] { halfW, -halfH }; /* second quadrant */
            } else if (angle < 270.0) {
                cornerCoordinates = new float[] { -halfW, -halfH }; /* third quadrant */
            } else {
                cornerCoordinates = new float[] { -halfW, halfH }; /* fourth quadrant */
            }

            float c = cornerCoordinates[1] - (verticalStraight * cornerCoordinates[0]);
            float intersectionX = c / (horizontalStraight - verticalStraight);
            float intersectionY = (verticalStraight * intersectionX) + c;

            // y is mirrored around halfH because the computation uses y pointing up while the
            // canvas has y growing downward.
            x1 = (halfW - intersectionX);
            y1 = (halfH + intersectionY);
            x2 = (halfW + intersectionX);
            y2 = (halfH - intersectionY);
        }

        float gradientLength = (float) Math.sqrt(((y2 - y1) * (y2 - y1)) + ((x2 - x1) * (x2 - x1)));
        // The stops are scaled against the gradient length, about 2.83 in the 2 by 2 example.
        ArrayList pairs = ColorStops.scaleToLength((ArrayList) secondary, gradientLength);
        int[] colors = new int[pairs.size()];
        float[] stops = new float[pairs.size()];

        int index = 0;

        for (Object item : pairs) {
            ColorStop pair = (ColorStop) item;
            Integer color = pair.color;
            Float stop = pair.position;

            /* A gradient can only be created with defined colours and positions */
            if ((color != null) && (stop != null)) {
                colors[index] = color;
                stops[index] = stop;
            }

            index++;
        }

        // CLAMP repeats the end colours beyond the two points.
        return new LinearGradient(x1, y1, x2, y2, colors, stops, Shader.TileMode.CLAMP);
    }

    @Override
    public int sizeOf(EntryFilter key) {
        return ((ReferenceCache) primary).sizeOf(key);
    }

    /**
     * Null-checks node and the config scope, then looks up a candidate for node with the finder in
     * primary in the default match mode; returns null when none is found, otherwise lets the
     * context in secondary wrap it.
     */
    @Override
    public Resolved resolve(ResolveKey node) {
        node.getClass();
        KotlinClassFinder finder = (KotlinClassFinder) primary;
        ResolverContext context = (ResolverContext) secondary;
        context.config().scope.getClass();

        Candidate task = Candidates.find(finder, node, MatchModes.DEFAULT);

        if (task == null) {
            return null;
        }

        Keys.keyOf(task.source).equals(node);

        return context.wrap(task);
    }

    /**
     * Drops both references so the holder no longer keeps them reachable; methods that dereference
     * a slot then fail with NullPointerException.
     */
    public void recycle() {
        primary = null;
        secondary = null;
    }

    /**
     * Forwards the attach event to the parent fragment's manager first, passing true, and only
     * then inspects this manager's callback list; the dispatch methods below follow the same order
     * for their own events.
     */
    public void dispatchAttach(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchAttach(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchCreate(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManagerRef manager = (FragmentManagerRef) primary;
        FragmentActivityRef activity = manager.host.activity;
        FragmentRef parentFragment = manager.parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchCreate(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchActivityCreate(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();

        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchActivityCreate(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchStart(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchStart(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchResume(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchResume(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchPause(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchPause(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchStop(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();

        FragmentManagerRef manager = (FragmentManagerRef) primary;
        FragmentActivityRef activity = manager.host.activity;
        FragmentRef parentFragment = manager.parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchStop(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchDestroyView(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchDestroyView(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchDestroy(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchDestroy(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    /**
     * Passes bundle through to the parent unchanged, together with the fragment.
     */
    public void dispatchRestoreState(FragmentRef fragment, Bundle bundle, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchRestoreState(fragment, bundle, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchDetach(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchDetach(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchSaveState(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchSaveState(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    /**
     * Null-checks both fragment and view before the parent-first forwarding.
     */
    public void dispatchViewCreated(FragmentRef fragment, View view, boolean onlyRecursive) {
        fragment.getClass();

        view.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchViewCreated(fragment, view, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    public void dispatchActivityResult(FragmentRef fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentRef parentFragment = ((FragmentManagerRef) primary).parent;

        if (parentFragment != null) {
            parentFragment.requireManager().lifecycleDispatcher.dispatchActivityResult(fragment, true);
        }

        Iterator callbacks = ((CopyOnWriteArrayList) secondary).iterator();

        if (callbacks.hasNext()) {
            if (callbacks.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }

                throw null;
            }

            Unreachable.unexpected();
        }

    }

    /**
     * Returns the most recently added value for key in a kind 9 holder and moves its node just
     * after the sentinel, the end opposite to where removeLast starts. An unknown key gets a new,
     * empty node that stays registered, so the call returns null, but later adds for that key
     * reuse the node.
     */
    public Object takeFromList(PoolableKey key) {
        HashMap secondary = (HashMap) (this.secondary);

        LinkedNode node = (LinkedNode) secondary.get(key);

        if (node == null) {
            node = new LinkedNode(key);
            secondary.put(key, node);
        } else {
            key.offer();
        }

        // move the node right after the head
        node.prev.next = node.next;
        node.next.prev = node.prev;
        node.prev = (LinkedNode) (primary);
        node.next = node.prev.next;
        node.next.prev = node;
        node.prev.next = node;

        int size = node.values != null ? node.values.size() : 0;

        // Values are taken from the end of the list, so the newest add for the key comes back
        // first.
        return (size > 0) ? (node.values.remove(size - 1)) : null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 18:
                return ((String) primary);
            // Lists groups from the front, where takeFromList places nodes, to the tail as
            // {key:count}; groups a with 2 values and b with none give GroupedLinkedMap( {a:2},
            // {b:0} ), and an empty list gives the header, two spaces and the closing parenthesis.
            case 9: {
                StringBuilder output = new StringBuilder("GroupedLinkedMap( ");
                LinkedNode head = ((LinkedNode) primary);
                boolean hadNode = false;

                for (LinkedNode node = head.next; !node.equals(head); node = node.next) {
                    hadNode = true;

                    output.append('{');
                    output.append(node.key);
                    output.append(':');

                    int size = node.values != null ? node.values.size() : 0;

                    output.append(size);
                    output.append("}, ");
                }

                // Removes the comma and space left after the last group.
                if (hadNode) {
                    output.delete(output.length() - 2, output.length());
                }

                return output.append(" )")
                        .toString();
            }
            default:
                return super.toString();
        }
    }

}
