// Stand-in for reanimated's PseudoSelectorManager: keeps each focus change it is handed.
package com.swmansion.reanimated.pseudoSelectors;

import android.view.View;
import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PseudoSelectorManager {
  public static final List<View[]> focusChanges = new ArrayList<>();

  private PseudoSelectorManager() {}

  public static void onFocusChange(Function1 function, Object flag, PseudoSelectorCallback callback, View oldFocus, View newFocus) {
    focusChanges.add(new View[] {oldFocus, newFocus});
  }
}
