/*
 * Holds a GIF loader's shared state: the decoder buffers, recycler and bitmap pool it draws on,
 * the first frame with its size, three load target slots, and running and cleared flags.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;
import java.util.List;

/** A GIF's frame loader: its decoder, first frame, frame targets and pools. */
public final class GifState {
    public final FrameDecoderState decoder;
    public final Recycler recycler;
    public final BitmapPool bitmapPool;
    public final List<Object> callbacks = new ArrayList<>();
    public Bitmap firstFrame;
    public int firstFrameSize;
    public boolean running;
    public boolean cleared;
    public LoadTarget current;
    public LoadTarget next;
    public LoadTarget pending;

    public GifState(FrameDecoderState decoder, Recycler recycler, BitmapPool bitmapPool, Bitmap firstFrame) {
        this.decoder = decoder;
        this.recycler = recycler;
        this.bitmapPool = bitmapPool;
        this.firstFrame = firstFrame;
        // firstFrame must not be null here. Its allocated byte size is read once, so assigning
        // firstFrame later leaves firstFrameSize as it was.
        this.firstFrameSize = firstFrame.getAllocationByteCount();
    }
}
