/*
 * Adds no members; a Callback is a menu item click listener.
 */
package unnamed;

import android.view.MenuItem;

public interface Callback extends MenuItem.OnMenuItemClickListener {
}
