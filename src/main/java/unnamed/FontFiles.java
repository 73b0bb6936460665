/*
 * Maps the font file at a URI's path into a read-only memory buffer, and gives null instead of
 * throwing when it cannot.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFiles {
    private FontFiles() {}

    /** The font file mapped into memory, or null when it can't be opened. */
    public static MappedByteBuffer mapFile(Uri uri, Context context) {
        // A null URI, a URI without a path, or a path to no existing file gives null before any
        // file is opened.
        if (uri == null || uri.getPath() == null || !new File(uri.getPath()).exists()) {
            return null;
        }
        // The file and its channel both close when the block ends; the mapping stays valid after
        // its channel is closed.
        try (RandomAccessFile file = new RandomAccessFile(uri.getPath(), "r"); FileChannel channel = file.getChannel()) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
