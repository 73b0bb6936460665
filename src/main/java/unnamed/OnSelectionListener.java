/*
 * Callback that is told the position of the selected item.
 */
package unnamed;

public interface OnSelectionListener {
    void onSelect(int position);
}
