package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** A GIF decoder's buffers; provider holds its bitmap pool (primary) and byte array pool (secondary). */
public final class FrameDecoderState {
    public final TaggedHolder provider;
    public ByteBuffer data;
    public byte[] pixels;
    public int[] scratch;
    public byte[] block;
    public byte[] transparency;
    public Object header;
    public Bitmap previousFrame;

    /**
     * Only the provider is set here; all buffers and frames start null.
     */
    public FrameDecoderState(TaggedHolder provider) {
        this.provider = provider;
    }
}
