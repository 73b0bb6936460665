// Stand-in for expo-modules-core's ImageLoaderInterface: loads an image by its URL for manipulation.
package expo.modules.interfaces.imageloader;

import android.graphics.Bitmap;
import java.util.concurrent.Future;

public interface ImageLoaderInterface {
  Future<Bitmap> loadImageForManipulationFromURL(String url);
}
