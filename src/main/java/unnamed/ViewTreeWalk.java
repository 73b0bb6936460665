/*
 * Walks a view tree lazily in pre-order as a Kotlin Sequence. Each iterator keeps its own stack,
 * seeded with the root; next pops one view and, for a ViewGroup, pushes its children, which are
 * read only when their parent is returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayDeque;
import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A view and all views below it, depth first, each before its children. */
public final class ViewTreeWalk implements Sequence<View> {
  public final int kind;
  public final Object state;
  public final View root;

  public ViewTreeWalk(int kind, Object state, View root) {
    this.kind = kind;
    this.state = state;
    this.root = root;
  }

  @Override
  public Iterator<View> iterator() {
    ArrayDeque<View> pending = new ArrayDeque<>();
    // The stack is made per iterator, so the sequence can be walked more than once.
    pending.push(root);
    return new Iterator<View>() {
      @Override
      public boolean hasNext() {
        return !pending.isEmpty();
      }

      @Override
      public View next() {
        // Calling next after hasNext gives false makes pop throw NoSuchElementException.
        View view = pending.pop();
        if (view instanceof ViewGroup) {
          ViewGroup group = (ViewGroup) view;
          // Children are pushed last to first so the first is popped first: A, B, C are pushed as
          // C, B, A and come out A, B, C.
          for (int i = group.getChildCount() - 1; i >= 0; i--) pending.push(group.getChildAt(i));
        }
        return view;
      }
    };
  }
}
