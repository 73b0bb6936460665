package unnamed;

/** A gradient color and its position, either may be unset. */
public final class ColorStop {
  public final Integer color;
  public final Float position;

  /**
   * Boxed types, so that null can mean unset.
   */
  public ColorStop(Integer color, Float position) {
    this.color = color;
    this.position = position;
  }
}
