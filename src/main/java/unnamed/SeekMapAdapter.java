/*
 * Maps time to byte offsets in a stream counted in granules, by linear interpolation between
 * payload start and end; duration comes from total granules and sample rate.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.math.BigInteger;

public final class SeekMapAdapter implements SeekMap {
  public final GranuleSeeker source;

  @Override
  public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
    GranuleSeeker source = this.source;
    GranuleStreamReader reader = source.streamReader;
    // For example, 48000 Hz and 1,000,000 us give granule 48000.
    long granule = (reader.sampleRate * timeUs) / 1000000;
    long start = source.payloadStart;
    // Interpolates the byte offset linearly from the target granule, backed off slightly.
    BigInteger multiply =
        BigInteger.valueOf(granule).multiply(BigInteger.valueOf(source.payloadEnd - start));
    long totalGranules = source.totalGranules;
    // BigInteger keeps the product from overflowing; totalGranules must be non-zero. With start 0,
    // end 1,000,000 and 480000 total granules, granule 48000 maps to 100000.
    BigInteger quotient = multiply.divide(BigInteger.valueOf(totalGranules));
    // In that example, 100000 minus 30000 gives 70000, and the result is clamped to payloadStart
    // through payloadEnd - 1.
    long clamp =
        Util.constrainValue((quotient.longValue() + start) - 30000, source.payloadStart, source.payloadEnd - 1);
    SeekPoint position = new SeekPoint(timeUs, clamp);
    // The same point serves as both bounds, so callers get one estimate rather than a bracketing
    // pair.
    return new SeekMap.SeekPoints(position, position);
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final long getDurationUs() {
    GranuleSeeker source = this.source;
    GranuleStreamReader reader = source.streamReader;
    // 480000 granules at 48000 Hz give 10,000,000 us; a zero sample rate throws
    // ArithmeticException.
    return (source.totalGranules * 1000000) / reader.sampleRate;
  }

  public SeekMapAdapter(GranuleSeeker source) {
    this.source = source;
  }
}
