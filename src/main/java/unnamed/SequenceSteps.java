package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The steps of the walk over enclosing declarations: take them while they are callables, keep
 * those that aren't constructors, and turn each into its type parameters.
 */
public final class SequenceSteps implements Function1<Object, Object> {
  public static final SequenceSteps TAKE_WHILE_PREDICATE = new SequenceSteps(0);
  public static final SequenceSteps FILTER_PREDICATE = new SequenceSteps(1);
  public static final SequenceSteps FLAT_MAP_TRANSFORM = new SequenceSteps(2);
  private final int kind;

  private SequenceSteps(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object declaration) {
    switch (kind) {
      case 0:
        return declaration instanceof CallableDeclaration;
      case 1:
        return !((CallableDeclaration) declaration).isConstructor();
      default:
        return CollectionsKt.asSequence(((CallableDeclaration) declaration).getTypeParameters());
    }
  }
}
