package unnamed;

import android.view.LayoutInflater;

/** Shows a menu's items in a list. */
public class ListPresenter {
    public final MenuModel menu;
    public final LayoutInflater inflater;

    /**
     * Stores references only, and no views are inflated here.
     */
    public ListPresenter(MenuModel menu, LayoutInflater inflater) {
        this.menu = menu;
        this.inflater = inflater;
    }
}
