/*
 * configure accepts eight PCM encodings and reports a 16-bit format with the same sample rate and
 * channel count, or NOT_SET for 16-bit little-endian input. convert takes everything from position
 * to limit and writes 16-bit little-endian samples into a buffer from replaceOutputBuffer, sized
 * for the encoding. The reads are absolute and never move the input position, so the input is
 * marked consumed only at the end, and the output is then flipped for reading. Integer paths keep
 * the two most significant bytes of each sample, while float input is clamped and scaled.
 */
package unnamed;

import androidx.media3.common.C;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts samples of the supported PCM encodings to 16-bit samples (C.ENCODING_PCM_16BIT). Input
 * that is already 16-bit leaves the processor inactive.
 */
public final class PcmConverter extends AudioProcessorBase {

  @Override
  public final PcmFormat configure(PcmFormat inputAudioFormat) throws UnsupportedFormatException {
    int encoding = inputAudioFormat.encoding;
    if ((encoding == C.ENCODING_PCM_8BIT
        || encoding == C.ENCODING_PCM_16BIT
        || encoding == C.ENCODING_PCM_16BIT_BIG_ENDIAN
        || encoding == C.ENCODING_PCM_24BIT
        || encoding == C.ENCODING_PCM_24BIT_BIG_ENDIAN
        || encoding == C.ENCODING_PCM_32BIT
        || encoding == C.ENCODING_PCM_32BIT_BIG_ENDIAN
        || encoding == C.ENCODING_PCM_FLOAT)) {
      // Every accepted encoding except 16-bit little-endian keeps the sample rate and channel
      // count and changes only the encoding.
      return encoding == C.ENCODING_PCM_16BIT
          ? PcmFormat.NOT_SET
          : new PcmFormat(
              inputAudioFormat.sampleRate, inputAudioFormat.channelCount, C.ENCODING_PCM_16BIT);
    } else {
      // Any other encoding is rejected here at configuration time instead of during conversion.
      throw new UnsupportedFormatException(inputAudioFormat);
    }
  }

  @Override
  public final void convert(ByteBuffer buffer) {
    int position = buffer.position();
    int limit = buffer.limit();
    // remaining counts input bytes, and each case sizes its output as 2 bytes per input sample.
    int remaining = limit - position;

    int encoding = inputFormat.encoding;
    ByteBuffer buf = null;
    switch (encoding) {
      case C.ENCODING_PCM_32BIT:
        // Little-endian 32-bit keeps bytes 2 and 3, its most significant pair, low byte first. For
        // example, 16 input bytes (4 samples) give 8 output bytes.
        buf = replaceOutputBuffer(remaining / 2);
        while (position < limit) {
          buf.put(buffer.get(position + 2));
          buf.put(buffer.get(position + 3));
          position += 4;
        }
        break;
      case C.ENCODING_PCM_32BIT_BIG_ENDIAN:
        buf = replaceOutputBuffer(remaining / 2);
        // Big-endian 32-bit keeps the top bytes 0 and 1 and writes them swapped to get
        // little-endian order.
        while (position < limit) {
          buf.put(buffer.get(position + 1));
          buf.put(buffer.get(position));
          position += 4;
        }
        break;
      case C.ENCODING_PCM_24BIT:
        // Division comes before multiplication: 12 input bytes are 4 samples, giving 12 / 3 * 2 =
        // 8 output bytes.
        buf = replaceOutputBuffer(remaining / 3 * 2);
        while (position < limit) {
          // Little-endian 24-bit keeps bytes 1 and 2 and drops the least significant byte 0.
          buf.put(buffer.get(position + 1));
          buf.put(buffer.get(position + 2));
          position += 3;
        }
        break;
      case C.ENCODING_PCM_24BIT_BIG_ENDIAN:
        buf = replaceOutputBuffer(remaining / 3 * 2);
        while (position < limit) {
          // Big-endian 24-bit keeps bytes 0 and 1 and writes them swapped.
          buf.put(buffer.get(position + 1));
          buf.put(buffer.get(position));
          position += 3;
        }
        break;
      case C.ENCODING_PCM_FLOAT:
        buf = replaceOutputBuffer(remaining / 2);
        while (position < limit) {
          // Convert floating point PCM to 16-bit PCM.
          float floatVal = buffer.getFloat(position);
          // Clamping keeps the product within the short range: 1.0 maps to 32767, -1.0 to -32767,
          // and 0.5 truncates from 16383.5 to 16383.
          floatVal = Clamping.clamp(floatVal, -1.0f, 1.0f);
          short shortVal = (short) (floatVal * Short.MAX_VALUE);
          // The low byte is written before the high byte, giving little-endian output.
          buf.put((byte) (shortVal & 0xFF));
          buf.put((byte) ((shortVal >> 8) & 0xFF));
          position += 4;
        }
        break;
      case C.ENCODING_PCM_8BIT:
        // Each 1-byte sample becomes 2 output bytes.
        buf = replaceOutputBuffer(remaining * 2);
        while (position < limit) {
          // Each unsigned 8-bit sample is shifted by 128 and written as the high byte.
          buf.put((byte) 0);
          // Example: unsigned 200 gives a high byte of 72, so the sample is 72 * 256 = 18432, and
          // unsigned 0 gives -128.
          buf.put((byte) ((buffer.get(position) & 0xFF) - 128));
          position++;
        }
        break;
      case C.ENCODING_PCM_16BIT_BIG_ENDIAN:
        // Input and output samples have the same width, so the output is exactly the input size.
        buf = replaceOutputBuffer(remaining);
        while (position < limit) {
          // Swap the two bytes of each sample.
          buf.put(buffer.get(position + 1));
          buf.put(buffer.get(position));
          position += 2;
        }
        break;
      default:
        // Encodings without a case, including 16-bit little-endian, end here without producing
        // output.
        StateErrors.fail();
        return;
    }
    // Update the input position to its limit to indicate that all data has been consumed.
    ((Buffer) buffer).position(buffer.limit());
    ((Buffer) buf).flip();
  }
}
