/*
 * Adapts one stored object, held in target, to many unrelated interfaces and helper routines, and
 * each method casts target to the one type it needs. The int constructor prepares a task source, a
 * sparse array or an XML parser factory, and the others take any object or open shared
 * preferences. The methods fall into groups: keeping RecyclerView holder positions and flags in
 * step with adapter changes, completing a task, parsing XML, reading annotation metadata,
 * forwarding HTTP and task callbacks, and moving keyboard focus. Callers must build the helper
 * with a target of the right type, because a method called on a different target fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.math.MathUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.uimanager.events.EventDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class NativeViewHelper implements CompletionCallback, AnnotationVisitor, ManifestParser, MenuPresenter, ClassVisitor {
    /**
     * Its runtime type is set by the constructor and must match whichever method is later called,
     * since no method checks it before casting.
     */
    public Object target;

    // Clears the stored preferences when the app was restored without the no-backup marker file
    public NativeViewHelper(Context context) {
        // Stored in target so that this helper wraps the preferences after construction, whether
        // or not anything is cleared.
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = prefs;
        File noBackupDir = context.getNoBackupFilesDir();
        // Files in the no-backup directory are not restored by Android backup, so a missing marker
        // means either a first run or a restore onto a new install.
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!marker.exists()) {
            try {
                // createNewFile returns false if the file appeared in the meantime, so clearing
                // only happens on the call that actually creates the marker. Empty preferences
                // mean a first run and are left alone.
                if (marker.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = prefs.getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            SharedPreferences.Editor editor = prefs.edit().clear();
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            editor.commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged, at debug level and only when
                // loggable, and the preferences are then left as they were.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Wraps any object, for example a latch, a view or a RecyclerView, for the methods that cast
     * target to that type.
     */
    public NativeViewHelper(Object value) {
        this.target = value;
    }

    // 15 holds a task, 16 a sparse array, any other selector an XML parser factory
    public NativeViewHelper(int selector) {
        switch (selector) {
            default:
                try {
                    // On failure, fatalError reports the problem and the constructor does not
                    // finish normally, so target is never left unset on this path.
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    this.target = factory;
                } catch (XmlPullParserException exception) {
                    ErrorReporter.fatalError("Couldn't create XmlPullParserFactory instance", exception);
                    throw null;
                }
                break;
            case 15:
                this.target = new TaskSource();
                break;
            case 16:
                this.target = new SparseArray<>();
                break;
        }
    }

    public NativeViewHelper() {
    }

    // Joins the two parts into a single composite key
    public static String buildKey(String rootKey, String containerKey) {
        // For example, ("a", "b") gives "a|T|b|*".
        return rootKey + "|T|" + containerKey + "|*";
    }

    // Emits a SlideEvent with the clamped progress to the view's event dispatcher
    public void emitSlideEvent(float progress, boolean firstFlag, boolean secondFlag) {
        ReactView view = (ReactView)this.target;
        // Progress is clamped before the tag is chosen: -0.2 becomes 0 and gets tag 1, 1.7 becomes
        // 1 and gets tag 2, and 0.5 stays 0.5 and gets tag 3.
        float clamped = MathUtils.clamp(progress, 0.0f, 1.0f);
        short eventTag = clamped == 0.0f ? (short)1 : clamped == 1.0f ? (short)2 : (short)3;
        EventDispatcher dispatcher = view.getReactEventDispatcher();
        // With no dispatcher attached to the view, the event is dropped silently.
        if (dispatcher != null) {
            dispatcher.dispatchEvent(new SlideEvent(ReactSurfaces.getSurfaceIdForView(view), view.getId(), clamped, firstFlag, secondFlag, eventTag));
        }
    }

    // Forwards an UpdateOp to the layout based on its command
    public void notifyUpdate(UpdateOp updateOp) {
        RecyclerView recyclerView = (RecyclerView)this.target;
        // Only commands 1, 2, 4 and 8 reach the layout, and each is passed positionStart and
        // itemCount as they are. Every other command returns without effect.
        switch (updateOp.command) {
            case 1:
                recyclerView.mLayout.onItemsAdded(updateOp.positionStart, updateOp.itemCount);
                break;
            case 2:
                recyclerView.mLayout.onItemsRemoved(updateOp.positionStart, updateOp.itemCount);
                break;
            case 3:
            case 5:
            case 6:
            default:
                return;
            case 4:
                recyclerView.mLayout.onItemsUpdated(updateOp.positionStart, updateOp.itemCount);
                break;
            case 8:
                recyclerView.mLayout.onItemsMoved(updateOp.positionStart, updateOp.itemCount);
                break;
        }
    }

    // Finds a non-removed, non-hidden ViewHolder for the given position
    public ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView)this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        ViewHolder result = null;
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            // A hidden match is remembered but the scan goes on, so a visible holder for the same
            // position wins if one appears later in the child list.
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (!((ArrayList)recyclerView.mChildHelper.hiddenViews).contains(holder.itemView)) {
                    result = holder;
                    break;
                }
                result = holder;
            }
        }
        // A hidden holder found last is still rejected here, so the method returns only a visible,
        // non-removed holder, or null.
        if (result != null && !((ArrayList)recyclerView.mChildHelper.hiddenViews).contains(result.itemView)) {
            return result;
        }
        return null;
    }

    // Hides the soft keyboard for the target view
    public void hideKeyboard() {
        View view = (View)this.target;
        if (view != null) {
            // The string is the platform name of the input method service.
            InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Flags all holders in a range as updated, including the cached ones
    public void markRangeUpdated(int startIndex, int itemCount) {
        RecyclerView recyclerView = (RecyclerView)this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        // The range is half-open: with startIndex 3 and itemCount 2, endIndex is 5 and only
        // positions 3 and 4 are flagged.
        int endIndex = startIndex + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.mChildHelper.getUnfilteredChildAt(i);
            ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null && !holder.shouldIgnore() && holder.position >= startIndex && holder.position < endIndex) {
                holder.addFlags(2);
                // The layout params are marked so that the child's decor insets are measured again
                // on the next layout.
                holder.addFlags(1024);
                ((LayoutParams)child.getLayoutParams()).insetsDirty = true;
            }
        }
        Recycler recycler = recyclerView.mRecycler;
        ArrayList<ViewHolder> cachedViews = recycler.cachedViews;
        // Iterates from the end so that, if recycling a cached holder removes it from the list,
        // the indices still to be visited stay valid.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            ViewHolder holder = cachedViews.get(i);
            if (holder != null && holder.position >= startIndex && holder.position < endIndex) {
                holder.addFlags(2);
                recycler.recycleCachedViewAt(i);
            }
        }
        // Records that item contents changed so that the next layout pass can take it into
        // account.
        recyclerView.mItemsChanged = true;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    // Parses an XML document from the stream
    @Override
    public Object parse(Uri uri, DataStream dataStream) throws ParseException {
        try {
            try {
                // Requires target to be the XmlPullParserFactory made by the int constructor.
                XmlPullParser parser = ((XmlPullParserFactory)this.target).newPullParser();
                parser.setInput(dataStream, null);
                return new DocumentParser(uri.toString()).parse(parser);
            } catch (XmlPullParserException exception) {
                // An I/O failure wrapped by the parser is unwrapped and rethrown as that
                // IOException, and any other parser error becomes a malformed-input
                // ParseException.
                if (exception.getDetail() instanceof IOException) {
                    throw (IOException)exception.getDetail();
                }
                throw ParseException.createMalformed(null, exception);
            }
        } catch (Throwable throwable) {
            // Everything caught is rethrown unchanged, so a checked IOException can leave this
            // method even though only ParseException is declared.
            throw sneakyThrow(throwable);
        }
    }

    // Offsets positions of holders at or after the start when items are inserted
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView)this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            // With positionStart 4 and itemCount 2, a holder at 4 moves to 6 and one at 3 stays
            // put. Ignored holders are skipped, and each shift marks the state's structure as
            // changed.
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                recyclerView.mState.structureChanged = true;
            }
        }
        Recycler recycler = recyclerView.mRecycler;
        ArrayList<ViewHolder> cachedViews = recycler.cachedViews;
        int count = cachedViews.size();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = cachedViews.get(i);
            // Cached holders are shifted by the same rule, but without the ignore check and
            // without marking the structure changed.
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
            }
        }
        // A layout is requested and the items-added-or-removed flag is set so that the next pass
        // rebuilds positions.
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public void visitEnd() {
    }

    // Offsets positions of holders between the two positions when an item is moved
    public void offsetPositionsForMove(int fromPosition, int toPosition) {
        RecyclerView recyclerView = (RecyclerView)this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        int smallerPosition;
        int largerPosition;
        int delta;
        // For a move from 2 to 5, positions 2 through 5 are affected: the moved holder steps by 3,
        // to 5, and the holders at 3, 4 and 5 step by -1, to 2, 3 and 4. A move from 5 to 2 gives
        // -3 for the moved holder and +1 for the others.
        if (fromPosition < toPosition) {
            smallerPosition = fromPosition;
            largerPosition = toPosition;
            delta = -1;
        } else {
            smallerPosition = toPosition;
            largerPosition = fromPosition;
            delta = 1;
        }
        for (int i = 0; i < childCount; i++) {
            ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder != null && holder.position >= smallerPosition && holder.position <= largerPosition) {
                int step;
                if (holder.position == fromPosition) {
                    step = toPosition - fromPosition;
                } else {
                    step = delta;
                }
                holder.offsetPosition(step, false);
                recyclerView.mState.structureChanged = true;
            }
        }
        Recycler recycler = recyclerView.mRecycler;
        ArrayList<ViewHolder> cachedViews = recycler.cachedViews;
        int smallest, largest, direction;
        // Same range and step as for the attached children above, applied again to the recycler's
        // cached holders.
        if (fromPosition < toPosition) {
            smallest = fromPosition;
            largest = toPosition;
            direction = -1;
        } else {
            smallest = toPosition;
            largest = fromPosition;
            direction = 1;
        }
        int count = cachedViews.size();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = cachedViews.get(i);
            if (holder != null && holder.position >= smallest && holder.position <= largest) {
                int step;
                if (holder.position == fromPosition) {
                    step = toPosition - fromPosition;
                } else {
                    step = direction;
                }
                holder.offsetPosition(step, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    // Marks the task as canceled; fails if it has already completed
    public void cancel() {
        TaskSource taskSource = (TaskSource)this.target;
        // trySetCanceled returns false when the task already finished, and only then is an
        // illegal-state error reported.
        if (taskSource.trySetCanceled()) {
            return;
        }
        ErrorReporter.illegalState("Cannot cancel a completed task.");
    }

    // Reads the "version" (int array) and "multifileClassName" (String) values
    @Override
    public void visit(Name parameterElement, Object value) {
        MetadataInfo metadata = (MetadataInfo)this.target;
        String parameterName = parameterElement.asString();
        if ("version".equals(parameterName)) {
            if (value instanceof int[]) {
                // A value of any other type is ignored, and the earlier version is kept.
                metadata.version = (int[])value;
            }
        } else if ("multifileClassName".equals(parameterName)) {
            // A non-String value clears the class name to null instead of keeping the old one.
            metadata.multifileClassName = value instanceof String ? (String)value : null;
        }
    }

    // Enum entries are ignored
    @Override
    public void visitEnum(Name parameter, EnumEntry entry) {
    }

    // Routes array parameters named "data", "filePartClassNames" or "strings" to a collector
    @Override
    public ArrayVisitor visitArray(Name parameterElement) {
        String parameterName = parameterElement.asString();
        if ("data".equals(parameterName) || "filePartClassNames".equals(parameterName)) {
            // "data" and "filePartClassNames" share collector mode 0 and "strings" uses mode 1.
            // Returning null for any other name means that array is not visited.
            return new ValueCollector(this, 0);
        }
        if ("strings".equals(parameterName)) {
            return new ValueCollector(this, 1);
        }
        return null;
    }

    // Counts down the latch once the task completes
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch)this.target).countDown();
    }

    // Forwards the failure to the result receiver
    @Override
    public void onFailure(Call call, IOException ioException) {
        ((ResultReceiverStub)this.target).deliverFailure(ioException);
    }

    // Forwards the response to the result receiver
    @Override
    public void onResponse(Call call, Response response) {
        ((ResultReceiverStub)this.target).deliverResponse(response);
    }

    // Dispatches the panel-closed or menu-opened callback depending on the overflow menu state
    @Override
    public void onCloseMenu(MenuBuilder menuBuilder) {
        ToolbarWrapper wrapper = (ToolbarWrapper)this.target;
        // When the overflow menu is still showing, the window callback is told that feature panel
        // 108 closed. Otherwise the panel is re-prepared, and only if that succeeds is it reported
        // as opened.
        if (wrapper.decorToolbar.toolbar.isOverflowMenuShowing()) {
            wrapper.windowCallback.onPanelClosed(108, menuBuilder);
        } else if (wrapper.windowCallback.onPreparePanel(0, null, menuBuilder)) {
            wrapper.windowCallback.onMenuOpened(108, menuBuilder);
        }
    }

    // Enum entry ignored
    @Override
    public void visitEnumEntry(Name parameterElement, AnnotationDescriptor annotation, Name enumEntry) {
    }

    // Sets the task's exception; fails if the task has already completed
    public void setException(Exception exception) {
        TaskSource taskSource = (TaskSource)this.target;
        // The completed check, the writes and notifyAll happen under the task's lock, so waiters
        // wake only after the exception is stored and only one completion can win.
        synchronized (taskSource.lock) {
            if (!taskSource.completed) {
                taskSource.completed = true;
                taskSource.exception = exception;
                taskSource.lock.notifyAll();
                taskSource.flushListeners();
                return;
            }
        }
        // Reached only when the task was already completed, and the existing result or exception
        // is kept.
        ErrorReporter.illegalState("Cannot set the error on a completed task.");
    }

    // Nested annotations are not visited
    @Override
    public AnnotationVisitor visitAnnotation(AnnotationDescriptor descriptor, Name source) {
        return null;
    }

    // Sets the task's result; fails if the task has already completed
    public void setResult(Object result) {
        TaskSource taskSource = (TaskSource)this.target;
        // trySetResult returns false when the task already finished, and only then is an
        // illegal-state error reported.
        if (taskSource.trySetResult(result)) {
            return;
        }
        ErrorReporter.illegalState("Cannot set the result of a completed task.");
    }

    // Finds the view to focus and posts a focus task to it once it has window focus
    public void requestFocusOnView() {
        View view = (View)this.target;
        if (view != null) {
            View focusedView;
            // An editor view, or any view shown in edit mode, takes focus itself. Otherwise the
            // view currently focused in the window is used, which may be null.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focusedView = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focusedView = view;
            }
            if (focusedView == null) {
                // Falls back to the window's content root when nothing holds focus.
                focusedView = view.getRootView().findViewById(android.R.id.content);
            }
            // Nothing is posted unless the chosen view's window has focus, so a call made before
            // the window gains focus does nothing.
            if (focusedView != null && focusedView.hasWindowFocus()) {
                focusedView.post(new FocusRunnable(focusedView, 0));
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // any Throwable, checked or not, is thrown as it is. The return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
