/*
 * Immutable record of a picked image: its pixel width, its pixel height and its file.
 */
package unnamed;

import java.io.File;

/** A picked image's file and size. */
public final class PickedImage {
    public final int width;
    public final int height;
    public final File file;

    public PickedImage(int width, int height, File file) {
        this.width = width;
        this.height = height;
        this.file = file;
    }
}
