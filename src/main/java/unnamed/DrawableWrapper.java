/*
 * Resource wrapper around a Drawable whose behavior is chosen by kind. Kind 0 treats the drawable
 * as an AnimatedDrawable and works through its GifState and frame decoder state. Any other kind
 * falls back to generic drawable handling. The wrapper estimates a byte size and reports a
 * resource class. On initialize it prepares the first frame for drawing. On recycle it stops the
 * animation and hands bitmaps and byte arrays back to their pools.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableWrapper extends DrawableDelegate {
  /**
   * Picks the branch in every method: 0 for an AnimatedDrawable, any other value for a plain
   * drawable.
   */
  public final int kind;

  public DrawableWrapper(int kind, Drawable drawable) {
    super(drawable);
    this.kind = kind;
  }

  private final void reset() {
  }

  @Override
  public final int getAllocationSize() {
    int kind = this.kind;
    Drawable drawable = this.drawable;
    switch (kind) {
      case 0: {
        AnimatedDrawable animated = (AnimatedDrawable) drawable;

        GifState gifState = (GifState) animated.state.gifState;
        FrameDecoderState frameState = gifState.decoder;
        // The size adds the pixels length, the data buffer's limit, four per scratch entry and
        // firstFrameSize. For example, 1000 pixels, limit 500, 100 scratch entries and
        // firstFrameSize 4000 give 1500 + 400 + 4000 = 5900.
        int frameSize = frameState.pixels.length;
        int totalSize = frameState.data.limit() + frameSize;
        return totalSize + frameState.scratch.length * 4 + gifState.firstFrameSize;
      }
      default: {
        // Estimates four bytes per intrinsic pixel: a 10 by 20 drawable gives 800, and a zero or
        // negative product is raised to 1.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        return Math.max(1, width * height * 4);
      }
    }
  }

  @Override
  public final Class<?> getResourceClass() {
    switch (kind) {
      case 0:
        // Kind 0 reports the AnimatedDrawable class itself rather than the drawable's runtime
        // class.
        return AnimatedDrawable.class;
      default:
        return drawable.getClass();
    }
  }

  @Override
  public void initialize() {
    switch (kind) {
      case 0: {
        GifState gifState = (GifState) ((AnimatedDrawable) drawable).state.gifState;
        // Kind 0 only prepares the first frame bitmap and skips the parent's initialize.
        gifState.firstFrame.prepareToDraw();
        return;
      }
      default: {
        super.initialize();
        return;
      }
    }
  }

  @Override
  public final void recycle() {
    switch (kind) {
      case 0: {
        AnimatedDrawable drawable = (AnimatedDrawable) this.drawable;
        // Stops playback and marks the drawable recycled before its shared state is dismantled.
        drawable.stop();
        drawable.recycled = true;
        GifState state = (GifState) drawable.state.gifState;
        Recycler recycler = state.recycler;

        // Clears the callbacks, then returns the first frame to the bitmap pool and nulls it, so a
        // repeated recycle skips the put.
        state.callbacks.clear();
        Bitmap firstFrame = state.firstFrame;
        if (firstFrame != null) {
          state.bitmapPool.put(firstFrame);
          state.firstFrame = null;
        }
        state.running = false;

        // Each of the three frame targets is cleared through the recycler only when set, then
        // nulled.
        if (state.current != null) {
          recycler.clear(state.current);
          state.current = null;
        }
        if (state.next != null) {
          recycler.clear(state.next);
          state.next = null;
        }
        if (state.pending != null) {
          recycler.clear(state.pending);
          state.pending = null;
        }

        // The provider supplies the pools. secondary is the ByteArrayPool for byte arrays; when it
        // is null, the arrays are not released. primary is the BitmapPool that takes the previous
        // frame bitmap.
        FrameDecoderState frame = state.decoder;
        TaggedHolder pool = frame.provider;
        frame.header = null;
        if (frame.pixels != null) {
          ByteArrayPool byteArrayPool = (ByteArrayPool) pool.secondary;
          if (byteArrayPool != null) {
            byteArrayPool.release(frame.pixels);
          }
        }
        if (frame.scratch != null) {
          ByteArrayPool byteArrayPool = (ByteArrayPool) pool.secondary;
          if (byteArrayPool != null) {
            byteArrayPool.release(frame.scratch);
          }
        }
        if (frame.previousFrame != null) {
          BitmapPool bitmapPool = (BitmapPool) pool.primary;
          bitmapPool.put(frame.previousFrame);
        }
        // previousFrame, data and transparency are nulled unconditionally, while pixels, scratch
        // and block are released to the pool but their fields stay set.
        frame.previousFrame = null;
        frame.data = null;
        frame.transparency = null;
        if (frame.block != null) {
          ByteArrayPool byteArrayPool = (ByteArrayPool) pool.secondary;
          if (byteArrayPool != null) {
            byteArrayPool.release(frame.block);
          }
        }

        // The state is marked cleared only after all the releases above.
        state.cleared = true;
        return;
      }
      default: {
        // Other kinds have nothing to release.
        return;
      }
    }
  }
}
