/*
 * Reads an image file's size and EXIF orientation without decoding its pixels, and stores both in
 * ValueBox fields.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/** An image file's bounds (the decode options) and whether it is rotated a quarter turn. */
public final class ImageFileInfo {
    public final ValueBox bounds;
    public final ValueBox rotated;

    public ImageFileInfo(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight but returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        this.bounds = new ValueBox(options);
        int orientation;
        try {
            orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            // An unreadable EXIF block counts as normal orientation.
            orientation = ExifInterface.ORIENTATION_NORMAL;
        }
        // Only the 90 and 270 degree tags count as rotated; transpose and transverse do not.
        this.rotated = new ValueBox(orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270);
    }
}
