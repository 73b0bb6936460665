package unnamed;

import android.view.MenuItem;

/** Told when a menu closes or one of its items is selected. */
public interface MenuPresenter {
    void onCloseMenu(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
