/*
 * Exercises the audio pieces under Robolectric: a file writer that produces WAV or raw PCM and can
 * reopen a file to append to it, a converter that turns several sample encodings into 16-bit
 * little-endian samples, the encoder switch table, volume dispatch through a player's coroutine
 * scope, and a toggle action that drives sampling and looping. The byte helpers build the expected
 * output on their own, so the writer's header is compared byte for byte against a header assembled
 * here. Sampling needs the Visualizer shadow and a granted RECORD_AUDIO permission, and each test
 * builds its own players.
 */
package unnamed

import android.Manifest
import android.os.Looper
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.audio.AndroidAudioEncoder
import expo.modules.audio.AudioPlayer
import expo.modules.audio.AudioStreamEncoding
import expo.modules.audio.AudioStreamFileFormat
import expo.modules.audio.BaseAudioPlayer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVisualizer
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AudioTest {
  @get:Rule val folder = TemporaryFolder()

  /**
   * Little-endian encoding: byte i holds bits 8i to 8i+7, so le(16, 4) is 16, 0, 0, 0. The
   * arithmetic shift keeps negatives right, so le(-32767, 2) gives 0x01, 0x80.
   */
  private fun le(value: Int, bytes: Int) = ByteArray(bytes) { (value shr (8 * it)).toByte() }

  /**
   * Builds the standard 44-byte header: the RIFF size is 36 plus the data length, then a 16-byte
   * fmt chunk follows. For 44100 Hz stereo 16-bit audio, the byte rate is 44100 * 2 * 16 / 8 =
   * 176400 and the block align is 4.
   */
  private fun wavHeader(audioFormat: Int, channels: Int, rate: Int, bits: Int, dataSize: Int): ByteArray =
    "RIFF".toByteArray() + le(36 + dataSize, 4) + "WAVEfmt ".toByteArray() + le(16, 4) + le(audioFormat, 2) +
      le(channels, 2) + le(rate, 4) + le(rate * channels * bits / 8, 4) + le(channels * bits / 8, 2) + le(bits, 2) +
      "data".toByteArray() + le(dataSize, 4)

  @Test
  fun wavRecordingPatchesItsHeaderAndAppends() {
    val file = File(folder.root, "take.wav")
    val writer = AudioFileWriter(file, AudioStreamFileFormat.WAV, 44100, 2, AudioStreamEncoding.INT16)
    writer.write(byteArrayOf(1, 2, 3, 4))
    writer.write(byteArrayOf(5, 6, 7, 8, 9, 10, 11, 12))
    // The header already shows both writes before finish runs: 4 + 8 bytes give a data size of 12.
    // At 4 bytes per stereo 16-bit frame, that is the 3 frames finish reports.
    assertArrayEquals(wavHeader(1, 2, 44100, 16, 12), file.readBytes().copyOf(44))
    assertEquals(3L, writer.finish().second)

    val appended = AudioFileWriter(file, AudioStreamFileFormat.WAV, 44100, 2, AudioStreamEncoding.INT16)
    // A writer on the existing file picks up its 3 frames instead of starting at 0.
    assertEquals(3L, appended.frameCount)
    appended.write(byteArrayOf(13, 14, 15, 16))
    // The pair is the file length and the frame count: 44 header bytes + 16 data bytes = 60, and
    // 16 / 4 = 4 frames.
    assertEquals(Pair(60L, 4L), appended.finish())
    val bytes = file.readBytes()
    assertArrayEquals(wavHeader(1, 2, 44100, 16, 16), bytes.copyOf(44))
    assertArrayEquals(ByteArray(16) { (it + 1).toByte() }, bytes.copyOfRange(44, 60))

    val float = File(folder.root, "float.wav")
    // FLOAT32 switches the format code to 3 and the sample width to 32 bits. With nothing written,
    // the file is just the header with a zero data size.
    AudioFileWriter(float, AudioStreamFileFormat.WAV, 8000, 1, AudioStreamEncoding.FLOAT32).finish()
    assertArrayEquals(wavHeader(3, 1, 8000, 32, 0), float.readBytes())
  }

  @Test
  fun rawPcmRecordingAppendsAndCountsFrames() {
    val file = File(folder.root, "take.pcm")
    val writer = AudioFileWriter(file, AudioStreamFileFormat.PCM, 16000, 1, AudioStreamEncoding.INT16)
    writer.write(byteArrayOf(1, 2, 3, 4))
    // Raw PCM has no header, so the first value equals the data bytes written. Mono 16-bit frames
    // are 2 bytes, so 4 bytes make 2 frames.
    assertEquals(Pair(4L, 2L), writer.finish())
    val appended = AudioFileWriter(file, AudioStreamFileFormat.PCM, 16000, 1, AudioStreamEncoding.INT16)
    appended.write(byteArrayOf(5, 6))
    // Appending 2 more bytes gives 6 bytes and 3 frames, and the file holds both writes in order.
    assertEquals(Pair(6L, 3L), appended.finish())
    assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6), file.readBytes())
  }

  /**
   * Runs one mono buffer through a fresh converter and returns its output bytes. Every supported
   * input encoding must report encoding 2 as the output format and must consume the whole input
   * buffer.
   */
  private fun convert(encoding: Int, input: ByteArray): ByteArray {
    val converter = PcmConverter()
    assertEquals(2, converter.setInputFormat(PcmFormat(44100, 1, encoding)).encoding)
    val buffer = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN)
    converter.convert(buffer)
    assertFalse(buffer.hasRemaining())
    val out = converter.output
    return ByteArray(out.remaining()).also { out.get(it) }
  }

  @Test
  fun pcmConversionGives16BitSamples() {
    val half = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putFloat(0.5f).putFloat(-2f).array()
    // Float samples are scaled by 32767 and truncated, so 0.5 becomes 16383. The value -2 is held
    // to -1 first, giving -32767.
    assertArrayEquals(le(16383, 2) + le(-32767, 2), convert(4, half))
    // Encoding 3 reads unsigned bytes centred on 128 and shifts them up 8 bits: 0x80 gives 0, and
    // 0xFF gives 127 << 8 = 0x7F00, stored as 0, 127.
    assertArrayEquals(byteArrayOf(0, 0, 0, 127), convert(3, byteArrayOf(0x80.toByte(), 0xFF.toByte())))
    // Encodings 21 and 22 take three- and four-byte little-endian samples and keep only their top
    // two bytes.
    assertArrayEquals(byteArrayOf(2, 3), convert(21, byteArrayOf(1, 2, 3)))
    assertArrayEquals(byteArrayOf(3, 4), convert(22, byteArrayOf(1, 2, 3, 4)))
    // These three encodings read big-endian samples. The two most significant bytes come first in
    // the input and are swapped into little-endian order, whatever the sample width.
    assertArrayEquals(byteArrayOf(2, 1), convert(268435456, byteArrayOf(1, 2)))
    assertArrayEquals(byteArrayOf(2, 1), convert(1342177280, byteArrayOf(1, 2, 3)))
    assertArrayEquals(byteArrayOf(2, 1), convert(1610612736, byteArrayOf(1, 2, 3, 4)))

    val converter = PcmConverter()
    // Input that is already 16-bit needs no conversion, so the converter reports NOT_SET and stays
    // inactive.
    assertSame(PcmFormat.NOT_SET, converter.setInputFormat(PcmFormat(44100, 2, 2)))
    assertFalse(converter.isActive)
    // Encoding 5 is not among the handled encodings and is refused with an exception rather than
    // passed through.
    assertThrows(UnsupportedFormatException::class.java) { converter.setInputFormat(PcmFormat(44100, 2, 5)) }
  }

  @Test
  fun everyEncoderHasItsSwitchIndex() {
    // Indexed by each encoder's ordinal, the table must hold 1 through 6 in declaration order,
    // which gives each encoder its own branch.
    val map = AndroidAudioEncoderMap.`$SwitchMap$expo$modules$audio$AndroidAudioEncoder`
    assertEquals(listOf(1, 2, 3, 4, 5, 6), AndroidAudioEncoder.values().map { map[it.ordinal] })
  }

  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun volumeReachesThePlayerThroughItsScopeOnly() {
    // The Unconfined dispatcher runs the volume update on the calling thread, so the binding is
    // already set when the next line reads it.
    val player = BaseAudioPlayer(AppContextHandle(ReactApplicationContext(app), CoroutineContextHolder(Dispatchers.Unconfined)))
    PlayerHost.dispatchFloatEvent(player, 0.25f)
    assertEquals(0.25f, player.bindings["volume"])

    // Without a coroutine context, or with no app context at all, the event is dropped and the
    // volume keeps its default of 1.
    val noScope = BaseAudioPlayer(AppContextHandle(ReactApplicationContext(app), null))
    PlayerHost.dispatchFloatEvent(noScope, 0.25f)
    assertEquals(1f, noScope.volume)
    val noContext = BaseAudioPlayer(null)
    PlayerHost.dispatchFloatEvent(noContext, 0.25f)
    assertEquals(1f, noContext.volume)
  }

  /**
   * Builds a player on an engine tied to the main looper, with a module holder whose app context
   * has no coroutine context.
   */
  private fun audioPlayer(): AudioPlayer {
    val engine = PlayerEngine(Looper.getMainLooper(), Looper.getMainLooper(), 7)
    return AudioPlayer(ModuleHolder(AppContextHandle(ReactApplicationContext(app), null)), engine)
  }

  /** The device's capture limits, which Robolectric's Visualizer leaves out. */
  @Implements(android.media.audiofx.Visualizer::class)
  class DeviceVisualizer : ShadowVisualizer() {
    companion object {
      /**
       * The sampling test expects the player to pick 1024, the upper end of this range, as its
       * capture size.
       */
      @JvmStatic @Implementation fun getCaptureSizeRange() = intArrayOf(128, 1024)

      @JvmStatic @Implementation fun getMaxCaptureRate() = 20000
    }
  }

  @Test
  @Config(shadows = [DeviceVisualizer::class])
  fun samplingNeedsRecordAudioAndKeepsOneCapture() {
    val refused = audioPlayer()
    // The third argument selects the action: 0 toggles sampling here, while 1 sets the repeat mode
    // in the loop test. Without RECORD_AUDIO nothing is created, and the refusal is only logged.
    VisualizerToggleAction(refused, true, 0).invoke()
    assertNull(refused.visualizer)
    assertFalse(refused.samplingEnabled)
    assertTrue(ShadowLog.getLogsForTag(AudioPlayer.TAG).any { it.msg.contains("RECORD_AUDIO") })

    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    val player = audioPlayer()
    // With the permission granted, enabling creates a Visualizer and sets the sampling flag.
    VisualizerToggleAction(player, true, 0).invoke()
    val visualizer = player.visualizer
    assertNotNull(visualizer)
    assertTrue(player.samplingEnabled)
    // Enabling a second time keeps the same Visualizer instead of creating another capture.
    VisualizerToggleAction(player, true, 0).invoke()
    assertSame(visualizer, player.visualizer)
    assertEquals(1024, visualizer!!.captureSize)
    assertTrue(visualizer.enabled)
    // Disabling releases the capture, which clears both the reference and the flag.
    VisualizerToggleAction(player, false, 0).invoke()
    assertNull(player.visualizer)
    assertFalse(player.samplingEnabled)
  }

  @Test
  fun loopSetsTheRepeatMode() {
    val player = audioPlayer()
    // With action 1, true sets repeat mode 1 and false returns it to 0.
    VisualizerToggleAction(player, true, 1).invoke()
    assertEquals(1, (player.player as PlayerEngine).repeatMode)
    VisualizerToggleAction(player, false, 1).invoke()
    assertEquals(0, (player.player as PlayerEngine).repeatMode)
  }
}
