/*
 * Holds one SourceView, fixed at construction.
 */
package unnamed;

public final class ViewAdapter {
  public final SourceView view;

  public ViewAdapter(SourceView view) {
    this.view = view;
  }
}
