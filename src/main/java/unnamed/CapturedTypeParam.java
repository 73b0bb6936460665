package unnamed;

/** A type parameter of an enclosing declaration that a class sees, after its own ones. */
public final class CapturedTypeParam implements TypeParam {
  public final TypeParam original;
  public final Declaration owner;
  public final int declaredCount;

  /**
   * declaredCount is the number of the class's own parameters listed before this one.
   */
  public CapturedTypeParam(TypeParam original, Declaration owner, int declaredCount) {
    this.original = original;
    this.owner = owner;
    this.declaredCount = declaredCount;
  }
}
