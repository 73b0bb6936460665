package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts samples of the supported PCM encodings to 16-bit samples (encoding 2). Input that is
 * already in encoding 2 leaves the processor inactive.
 */
public final class PcmConverter extends AudioProcessorBase {

  @Override
  public final PcmFormat configure(PcmFormat inputAudioFormat) throws UnsupportedFormatException {
    int encoding = inputAudioFormat.encoding;
    if ((encoding == 3
        || encoding == 2
        || encoding == 268435456
        || encoding == 21
        || encoding == 1342177280
        || encoding == 22
        || encoding == 1610612736
        || encoding == 4)) {
      return encoding == 2
          ? PcmFormat.NOT_SET
          : new PcmFormat(
              inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2);
    } else {
      throw new UnsupportedFormatException(inputAudioFormat);
    }
  }

  @Override
  public final void convert(ByteBuffer buffer) {
    int position = buffer.position();
    int limit = buffer.limit();
    int remaining = limit - position;

    int encoding = inputFormat.encoding;
    ByteBuffer buf = null;
    switch (encoding) {
      case 22:
        buf = replaceOutputBuffer(remaining / 2);
        while (position < limit) {
          buf.put(buffer.get(position + 2));
          buf.put(buffer.get(position + 3));
          position += 4;
        }
        break;
      case 1610612736:
        buf = replaceOutputBuffer(remaining / 2);
        while (position < limit) {
          buf.put(buffer.get(position + 1));
          buf.put(buffer.get(position));
          position += 4;
        }
        break;
      case 21:
        buf = replaceOutputBuffer(remaining / 3 * 2);
        while (position < limit) {
          buf.put(buffer.get(position + 1));
          buf.put(buffer.get(position + 2));
          position += 3;
        }
        break;
      case 1342177280:
        buf = replaceOutputBuffer(remaining / 3 * 2);
        while (position < limit) {
          buf.put(buffer.get(position + 1));
          buf.put(buffer.get(position));
          position += 3;
        }
        break;
      case 4:
        buf = replaceOutputBuffer(remaining / 2);
        while (position < limit) {
          // Convert floating point PCM to 16-bit PCM.
          float floatVal = buffer.getFloat(position);
          floatVal = Clamping.clamp(floatVal, -1.0f, 1.0f);
          short shortVal = (short) (floatVal * Short.MAX_VALUE);
          buf.put((byte) (shortVal & 0xFF));
          buf.put((byte) ((shortVal >> 8) & 0xFF));
          position += 4;
        }
        break;
      case 3:
        buf = replaceOutputBuffer(remaining * 2);
        while (position < limit) {
          // Each unsigned 8-bit sample is shifted by 128 and written as the high byte.
          buf.put((byte) 0);
          buf.put((byte) ((buffer.get(position) & 0xFF) - 128));
          position++;
        }
        break;
      case 268435456:
        buf = replaceOutputBuffer(remaining);
        while (position < limit) {
          // Swap the two bytes of each sample.
          buf.put(buffer.get(position + 1));
          buf.put(buffer.get(position));
          position += 2;
        }
        break;
      default:
        StateErrors.fail();
        return;
    }
    // Update the input position to its limit to indicate that all data has been consumed.
    ((Buffer) buffer).position(buffer.limit());
    ((Buffer) buf).flip();
  }
}
