// Stand-in for expo-image's Image: a shared reference to a loaded image.
package expo.modules.image;

import android.graphics.drawable.Drawable;

public class Image {
  public final Drawable ref;

  public Image(Drawable ref) {
    this.ref = ref;
  }
}
