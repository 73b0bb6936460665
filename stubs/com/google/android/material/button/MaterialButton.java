// Stand-in for Material's MaterialButton: counts the state refreshes run on it.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
  public int refreshes;

  public MaterialButton(Context context) {
    super(context);
  }

  // Refreshes the button's state.
  public static void refreshState(MaterialButton button) {
    button.refreshes++;
  }
}
