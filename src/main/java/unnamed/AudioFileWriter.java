/*
 * Writes raw audio bytes to a file. WAV output goes through a RandomAccessFile, and the size
 * fields of its 44-byte header are patched after each write. Any other format is appended without
 * a header through a FileOutputStream. The constructor opens the file or resumes an existing one,
 * and write appends bytes and advances the shared dataBytes and frameCount counters. finish
 * patches the header, syncs and closes the file, so it must come last.
 */
package unnamed;

import expo.modules.audio.AudioStreamEncoding;
import expo.modules.audio.AudioStreamFileFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.Pair;

public final class AudioFileWriter {

    public final File file;
    public final FileOutputStream stream;
    public final RandomAccessFile raf;
    public final AudioStreamFileFormat format;
    /**
     * Bytes per frame, for example INT16 stereo is 2 * 2 = 4.
     */
    public final int blockAlign;

    /**
     * Counts audio payload bytes only, never the WAV header. The field is volatile so other
     * threads see the latest totals.
     */
    public volatile long dataBytes = 0L;
    public volatile long frameCount = 0L;

    public AudioFileWriter(
        File file,
        AudioStreamFileFormat format,
        int sampleRate,
        int channelCount,
        AudioStreamEncoding encoding) throws IOException {
        this.file = file;
        this.format = format;

        // INT16 samples take 16 bits, every other encoding 32 bits
        final int bitsPerSample = (encoding == AudioStreamEncoding.INT16) ? 16 : 32;
        final int bytesPerSample = bitsPerSample / 8;
        this.blockAlign = bytesPerSample * channelCount;

        final boolean exists = file.exists();

        if (format == AudioStreamFileFormat.WAV) {
            this.raf = new RandomAccessFile(file, "rw");
            this.stream = null;

            // A WAV file that already holds at least a full header is resumed. Its stored data
            // size at offset 40 seeds the counters, and its existing header fields are kept, so
            // the format arguments here only shape blockAlign.
            if (exists && file.length() >= 44) {
                raf.seek(40); // data chunk size
                byte[] longBytes = new byte[4];
                if (raf.read(longBytes) == 4) {
                    // The mask reads the field as unsigned, so sizes above 2^31 - 1 stay positive.
                    this.dataBytes = ByteBuffer.wrap(longBytes).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
                    if (blockAlign > 0) frameCount = this.dataBytes / blockAlign;
                }
                raf.seek(raf.length());
            } else {
                // A new or truncated file is emptied and given a fresh header with both size
                // fields at zero.
                raf.setLength(0);
                // 1 = integer PCM, 3 = IEEE float
                final short audioFormat = (encoding == AudioStreamEncoding.INT16) ? (short) 1 : (short) 3;
                final int byteRate = sampleRate * channelCount * bytesPerSample;

                ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                header.put(new byte[]{'R','I','F','F'});
                // The RIFF size is the file length minus 8, which is 36 while there is no data
                // yet.
                header.putInt(36);
                header.put(new byte[]{'W','A','V','E'});
                header.put(new byte[]{'f','m','t',' '});
                header.putInt(16);
                header.putShort(audioFormat);
                header.putShort((short) channelCount);
                header.putInt(sampleRate);
                header.putInt(byteRate);
                header.putShort((short) blockAlign);
                header.putShort((short) bitsPerSample);
                header.put(new byte[]{'d','a','t','a'});
                header.putInt(0);

                raf.seek(0);
                raf.write(header.array());
            }
        } else {
            this.raf = null;
            // Appends when the file exists. The whole prior length counts as data because this
            // path writes no header.
            this.stream = new FileOutputStream(file, exists);

            if (exists) {
                this.dataBytes = file.length();
                if (blockAlign > 0) frameCount = dataBytes / blockAlign;
            }
        }
    }

    public void write(byte[] bytes) {
        try {
            if (format == AudioStreamFileFormat.WAV) {
                // The seek is needed because updateHeader leaves the file pointer at offset 44
                // rather than at the end.
                raf.seek(raf.length());
                raf.write(bytes);
                dataBytes += bytes.length;
                updateHeader();
            } else {
                stream.write(bytes);
                dataBytes += bytes.length;
            }

            // Partial frames are dropped; for example, 10 bytes at blockAlign 4 give 2 frames.
            if (blockAlign > 0) frameCount = dataBytes / blockAlign;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public Pair<Long, Long> finish() throws IOException {
        if (format == AudioStreamFileFormat.WAV) {
            updateHeader();
            raf.getFD().sync();
            raf.close();
        } else {
            stream.flush();
            stream.getFD().sync();
            stream.close();
        }

        // The WAV size adds the fixed header, so 176400 data bytes give 176444.
        long fileSize = (format == AudioStreamFileFormat.WAV) ? (dataBytes + 44) : dataBytes;
        return new Pair<>(fileSize, frameCount);
    }

    public void updateHeader() throws IOException {
        // Beyond the signed 32-bit range the size fields are left as last written.
        if (dataBytes > Integer.MAX_VALUE) return;

        int dataBytesInt = (int) dataBytes;
        final int chunkSize = 36 + dataBytesInt;

        ByteBuffer sizeBb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        sizeBb.putInt(chunkSize);
        raf.seek(4);
        raf.write(sizeBb.array());

        ByteBuffer dataSizeBb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        dataSizeBb.putInt(dataBytesInt);
        raf.seek(40);
        raf.write(dataSizeBb.array());
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
