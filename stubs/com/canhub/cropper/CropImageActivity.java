// Stand-in for the image cropper's CropImageActivity: counts the crops it is told to finish.
package com.canhub.cropper;

import android.app.Activity;

public class CropImageActivity extends Activity {
  public static int a0;
  public int crops;

  // Finishes the crop.
  public void finishCrop() {
    crops++;
  }
}
