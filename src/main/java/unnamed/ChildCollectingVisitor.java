/*
 * Tree visitor that gathers items from nodes whose kind is a ChildrenKind into a shared set, using
 * extractor to pull a collection out of the kind. The node given as existing is passed over. visit
 * returns false right after collecting from a node and true otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildCollectingVisitor extends TreeVisitor {
  public final TreeNode existing;
  public final Set set;
  public final Function1 extractor;

  public ChildCollectingVisitor(TreeNode existing, Set set, Function1 extractor) {
    this.existing = existing;
    this.set = set;
    this.extractor = extractor;
  }

  @Override
  public final Object finish() {
    return Unit.INSTANCE;
  }

  @Override
  public final boolean visit(Object value) {
    TreeNode node = (TreeNode) value;
    node.getClass();
    // Identity comparison, so an equal but distinct node is still collected from.
    if (node != this.existing) {
      NodeKind kind = node.getKind();
      kind.getClass();
      if (kind instanceof ChildrenKind) {
        Collection items = (Collection) this.extractor.invoke(kind);
        this.set.addAll(items);
        return false;
      }
    }
    return true;
  }
}
