package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferFiles {
    private ByteBufferFiles() {}

    /** Writes the buffer's remaining bytes to the file, leaving the buffer's position as it was. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        // Only the duplicate's position moves, so the caller's position and limit stay put.
        ByteBuffer data = buffer.duplicate();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw"); FileChannel channel = out.getChannel()) {
            // Cut to zero first, so a shorter buffer leaves no old tail.
            channel.truncate(0);
            // A write may take fewer bytes than remain, hence the loop.
            while (data.hasRemaining()) {
                channel.write(data);
            }
        }
    }
}
