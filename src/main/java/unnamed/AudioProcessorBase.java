package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** An audio processor: configured with an input format, it converts input buffers into its output buffer. */
public abstract class AudioProcessorBase {
  public PcmFormat inputFormat = PcmFormat.NOT_SET;
  public PcmFormat outputFormat = PcmFormat.NOT_SET;
  private ByteBuffer outputBuffer = ByteBuffer.allocate(0);

  public abstract PcmFormat configure(PcmFormat inputAudioFormat) throws UnsupportedFormatException;

  public abstract void convert(ByteBuffer buffer);

  // Configures the processor; it is active when it changes the format.
  public final PcmFormat setInputFormat(PcmFormat format) throws UnsupportedFormatException {
    inputFormat = format;
    // If configure throws, the input format stays set and the output keeps its old value.
    outputFormat = configure(format);
    return outputFormat;
  }

  public final boolean isActive() {
    return outputFormat != PcmFormat.NOT_SET;
  }

  public final ByteBuffer getOutput() {
    return outputBuffer;
  }

  protected final ByteBuffer replaceOutputBuffer(int size) {
    // A fresh buffer on each call, in native byte order; the previous output is dropped.
    outputBuffer = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
    return outputBuffer;
  }
}
