package unnamed;

import java.util.List;

/** A class with its own type arguments, and the same for its outer class when it is inner. */
public final class InnerTypeChain {
  public final TypeParameterOwner classifier;
  public final List<?> arguments;
  /**
   * Null when the class isn't inner; otherwise the outer class's own chain, nesting outward.
   */
  public final InnerTypeChain outerType;

  public InnerTypeChain(TypeParameterOwner classifier, List<?> arguments, InnerTypeChain outerType) {
    this.classifier = classifier;
    this.arguments = arguments;
    this.outerType = outerType;
  }
}
