package unnamed;

import kotlin.Unit;

public final class SelectionDispatcher {
    public final int selected;

    public SelectionDispatcher(int selected) {
        this.selected = selected;
    }

    /** Tells the listener the selected position. */
    public static Object dispatchSelection(SelectionDispatcher dispatcher, OnSelectionListener listener) {
        listener.onSelect(dispatcher.selected);
        return Unit.INSTANCE;
    }
}
