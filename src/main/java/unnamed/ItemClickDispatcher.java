/*
 * Routes an adapter item click to one of three targets chosen by kind. Kind 0 selects the row in a
 * dropdown popup's list, replays the click there when that list has a listener, and dismisses the
 * popup. Kind 1 fills an auto-complete field with the chosen item's text, passes the click to the
 * field's listener and dismisses its dropdown. Any other kind hands only the position to an
 * OnSelectionListener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
   public final int kind;
   public final Object target;

   public ItemClickDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            DropdownPopup popup = (DropdownPopup)target;
            AdapterView listView = popup.listView;
            listView.setSelection(position);
            AdapterView.OnItemClickListener listener = listView.getOnItemClickListener();
            if (listener != null) {
               // The replayed click carries the popup adapter's id for that position instead of
               // the incoming id.
               listView.performItemClick(view, position, popup.adapter.getItemId(position));
            }

            popup.dismiss();
            return;
         case 1:
            AutoCompleteField field = (AutoCompleteField)target;
            DropdownController controller = field.controller;
            Object item;
            // A negative position means no row was given, so the item comes from the dropdown
            // list's selection while its popup shows, and is null otherwise.
            if (position < 0) {
               if (controller.popupWindow.isShowing()) {
                  item = controller.listView.getSelectedItem();
               } else {
                  item = null;
               }
            } else {
               item = field.getAdapter().getItem(position);
            }

            field.setText(AutoCompleteField.convertSelectionToString(field, item), false);
            AdapterView.OnItemClickListener itemClickListener = field.getOnItemClickListener();
            if (itemClickListener != null) {
               // When the view or the position is missing, view, position and id all come from the
               // dropdown list's selection while the popup shows, and otherwise become null, -1
               // and Long.MIN_VALUE.
               if (view == null || position < 0) {
                  if (controller.popupWindow.isShowing()) {
                     view = controller.listView.getSelectedView();
                  } else {
                     view = null;
                  }

                  if (controller.popupWindow.isShowing()) {
                     position = controller.listView.getSelectedItemPosition();
                  } else {
                     position = -1;
                  }

                  if (controller.popupWindow.isShowing()) {
                     id = controller.listView.getSelectedItemId();
                  } else {
                     id = Long.MIN_VALUE;
                  }
               }

               // The listener is told the click came from the dropdown's list view, not from the
               // parent passed in.
               itemClickListener.onItemClick(controller.listView, view, position, id);
            }

            controller.dismiss();
            return;
         default:
            ((OnSelectionListener)target).onSelect(position);
      }
   }
}
