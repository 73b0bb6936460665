// Stand-in for expo-image-picker's ImagePickerOptions: what to pick, how many, and the crop aspect.
package expo.modules.imagepicker;

import java.io.Serializable;

public class ImagePickerOptions implements Serializable {
  public final boolean allowsMultipleSelection;
  public final boolean allowsEditing;

  public ImagePickerOptions(boolean allowsMultipleSelection, boolean allowsEditing) {
    this.allowsMultipleSelection = allowsMultipleSelection;
    this.allowsEditing = allowsEditing;
  }
}
