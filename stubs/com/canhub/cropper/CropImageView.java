// Stand-in for the CanHub cropper's CropImageView: how a cropped image is sized to the requested size.
package com.canhub.cropper;

public class CropImageView {
  public enum RequestSizeOptions {
    NONE,
    SAMPLING,
    RESIZE_INSIDE,
    RESIZE_FIT,
    RESIZE_EXACT
  }
}
