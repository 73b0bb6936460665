package unnamed;

/** The frame values that a value callback is asked with; reused for every frame. */
public class ConfigRecord {
  public final int kind;
  public float startX;
  public float startY;
  public Object depthX;
  public Object depthY;
  public float contentWidth;
  public float contentHeight;
  public float horizontalMargin;

  /**
   * Only kind is fixed; the frame values are overwritten for each frame.
   */
  public ConfigRecord(int kind) {
    this.kind = kind;
  }
}
