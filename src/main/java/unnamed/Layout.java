package unnamed;

/** A type converter made for one LayoutInput. */
public class Layout {
  public final LayoutInput input;

  public Layout(LayoutInput input) {
    this.input = input;
  }
}
