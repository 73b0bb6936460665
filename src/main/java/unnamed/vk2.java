package unnamed;

import java.io.File;

/** A picked image's file and size. */
public final class vk2 {
    public final int width;
    public final int height;
    public final File file;

    public vk2(int width, int height, File file) {
        this.width = width;
        this.height = height;
        this.file = file;
    }
}
