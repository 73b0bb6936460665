// Stand-in for AndroidX RecyclerView: the list's children, cached holders, layout manager and state that its
// adapter helpers update (the served library keeps these package-private).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import unnamed.Recycler;
import unnamed.ViewHolder;

public class RecyclerView extends ViewGroup {
  public final LayoutManager mLayout = new LayoutManager();
  public final ChildHelper mChildHelper = new ChildHelper();
  public final Recycler mRecycler = new Recycler();
  public final State mState = new State();
  public boolean mItemsAddedOrRemoved;
  public boolean mItemsChanged;

  public RecyclerView(Context context) {
    super(context);
  }

  /** Adds a child for the holder, which its layout params carry. */
  public void addHolder(ViewHolder holder) {
    unnamed.LayoutParams params = new unnamed.LayoutParams();
    params.viewHolder = holder;
    holder.itemView.setLayoutParams(params);
    addView(holder.itemView);
  }

  public static ViewHolder getChildViewHolderInt(View child) {
    return child == null ? null : ((unnamed.LayoutParams) child.getLayoutParams()).viewHolder;
  }

  /**
   * Lays nothing out; RecyclerView runs its layout pass here.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}

  /** Keeps the item changes it is told of, as "added 1 2". */
  public static class LayoutManager {
    public final List<String> changes = new ArrayList<>();

    /**
     * Each hook records a string; RecyclerView's LayoutManager hooks do nothing by default.
     */
    public void onItemsAdded(int positionStart, int itemCount) {
      changes.add("added " + positionStart + " " + itemCount);
    }

    public void onItemsRemoved(int positionStart, int itemCount) {
      changes.add("removed " + positionStart + " " + itemCount);
    }

    public void onItemsUpdated(int positionStart, int itemCount) {
      changes.add("updated " + positionStart + " " + itemCount);
    }

    public void onItemsMoved(int from, int to) {
      changes.add("moved " + from + " " + to);
    }
  }

  /** The children, hidden ones included. */
  public class ChildHelper {
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public int getUnfilteredChildCount() {
      return getChildCount();
    }

    public View getUnfilteredChildAt(int index) {
      return getChildAt(index);
    }
  }

  public static class State {
    public boolean structureChanged;
  }
}
