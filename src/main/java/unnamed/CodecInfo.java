package unnamed;

import android.media.MediaCodecInfo;

/** A decoder and its capabilities for one MIME type. */
public final class CodecInfo {
    public final String name;
    public final MediaCodecInfo.CodecCapabilities codec;

    /**
     * As built by CodecSelector, these are the capabilities for the matched MIME type only.
     */
    public CodecInfo(String name, MediaCodecInfo.CodecCapabilities codec) {
        this.name = name;
        this.codec = codec;
    }
}
